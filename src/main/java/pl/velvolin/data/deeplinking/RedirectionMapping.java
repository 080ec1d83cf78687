package pl.velvolin.data.deeplinking;

import android.net.Uri;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.velvolin.config.Endpoints;
import pl.velvolin.data.deeplinking.factories.AdAnswerRedirectionFactory;
import pl.velvolin.data.deeplinking.factories.EmployerPanelFactories;
import pl.velvolin.data.deeplinking.factories.MainRedirectionFactory;
import pl.velvolin.data.deeplinking.factories.MyAccountRedirectionFactory;
import pl.velvolin.data.deeplinking.factories.MyAnswersRedirectionFactory;
import pl.velvolin.data.deeplinking.factories.MyObservedRedirectionFactory;
import pl.velvolin.data.deeplinking.factories.MyObservedSearchesRedirectionFactory;
import pl.velvolin.data.deeplinking.factories.NewPaswordRedirectionFactory;
import pl.velvolin.data.deeplinking.factories.PurchasesTransactionListRedirectionFactory;
import pl.velvolin.data.deeplinking.factories.RedirectionFactory;
import pl.velvolin.data.deeplinking.factories.ReturnsTransactionListRedirectionFactory;
import pl.velvolin.data.deeplinking.factories.SalesTransactionListRedirectionFactory;
import pl.velvolin.data.deeplinking.factories.WebRedirectionFactory;
import pl.velvolin.data.deeplinking.factories.url.DisableObservedSearchRedirectionFactory;
import pl.velvolin.data.deeplinking.factories.url.RegisterRedirectionFactory;
import pl.velvolin.data.deeplinking.factories.ActivateMailRedirectionFactory;
import pl.velvolin.data.deeplinking.factories.url.ChangeEmailRedirectionFactory;
import pl.velvolin.data.deeplinking.factories.url.ChangePasswordRedirectionFactory;
import pl.velvolin.data.deeplinking.factories.url.ConfirmRegistrationRedirectionFactory;
import pl.velvolin.data.deeplinking.factories.url.RemoveAccountRedirectionFactory;
import pl.velvolin.data.deeplinking.redirections.DeepLinkingRedirection;
import com.norravia.common.core.helpers.UserManagerSession;
import com.norravia.common.deeplink.DeepLinkingFactorySet;
import com.norravia.loyaltyhub.LoyaltyHubServiceAccessRepository;
import dagger.hilt.EntryPoints;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.factories.DeliveryFactories;
import com.syletia.jobs.employerpanel.EmployerPanelDeepLinkHelper;

/**
 * Where a link of the site leads: its type (as "ad:index", "ads:index", "myaccount:statistics")
 * with the data that the type's {@link RedirectionFactory} reads, and the factories by type.
 * <p>
 * The site's links that the app opens (the manifest's filters take the same paths):
 * <ul>
 * <li>{@code /} - the homepage ("main");</li>
 * <li>{@code /ad/<title>-ID<ad id>.html} - the ad page ("ad:index");</li>
 * <li>{@code /ads/}, {@code /ads/<category id or the path of its link>/}, with {@code ?q=<text>} and other search
 * parameters - the search results ("ads:index");</li>
 * <li>{@code /ads/user/<user id>/} - a user's ads ("ads:user");</li>
 * <li>{@code /myaccount/} - the user's account ("myaccount:index"), {@code /myaccount/answers/}
 * with {@code ?type=all|star|unreaded} - the messages ("myaccount:answers"),
 * {@code /myaccount/answer/?id=<conversation id>} - a conversation ("myaccount:answer"),
 * {@code /myaccount/statistics/?id=<ad id>} - an own ad's statistics ("myaccount:statistics"),
 * {@code /myaccount/refresh/?id=<ad id>} and {@code /myaccount/activate/?id=<ad id>} - an own ad
 * with the action ("myaccount:refresh", "myaccount:activate", "myaccount:deactivate",
 * "myaccount:remove"), and so the other actions on an ad:
 * {@code /<section>/<action>/?id=<ad id>} has the type "section:action" ("ad:extend",
 * "ad:contact", "ad:abuse", "adding:extend", "bundles:promote", and "adding:activate" and "adding:confirm",
 * which open the activate screen of an ad that waits for its payment); {@code /myaccount/purchases/},
 * {@code /myaccount/sales/} and {@code /myaccount/returns/} - the user's delivery orders, on
 * the list of the purchases, sales or returns ("myaccount:purchases", "myaccount:sales",
 * "myaccount:returns");</li>
 * <li>{@code /account/register/} - the registration ("account:register"), {@code /account/password/}
 * - the password reminder ("account:password"), {@code /observed/disablenotification/?id=<search id>}
 * - turning off a saved search's alerts ("observed:disablenotification");</li>
 * <li>{@code /adding/} - the posting form ("adding:index"), {@code /adding/edit/?id=<ad id>} - the
 * edit of an own ad in it ("adding:edit");</li>
 * <li>{@code /observed/} and {@code /observed/searches/} - the observed ads and the saved
 * searches ("observed:index", "observed:searches").</li>
 * <li>{@code /jobs/employerpanel/} - the employer panel ("jobs:employerpanel"),
 * {@code /jobs/employerpanel/ad/?id=<ad id>} - a job ad's applications ("jobs:employerpanel:ad"),
 * {@code /jobs/employerpanel/application/?id=<ad id>&application_id=<id>} - a candidate
 * ("jobs:employerpanel:application").</li>
 * <li>{@code /account/confirm/}, {@code /myaccount/settings_changeemail/},
 * {@code /myaccount/settings_password/} and {@code /myaccount/settings_delete/}, each with
 * {@code ?id=<token>} - the confirmation of a registration, an e-mail or password change or an
 * account's removal; {@code /account/activatemail/} - the e-mail's activation;</li>
 * <li>{@code /delivery/<action>/}, {@code /returns/<action>/}, {@code /loyalty/<action>/} with their
 * query's data ("delivery:report" with "uuid", ...) - the types of {@code DeliveryFactories}.</li>
 * </ul>
 * The types of the newer factories' sets ({@code AdFactories}, {@link EmployerPanelFactories},
 * {@code DeliveryFactories}) come from the sets.
 * Another link of the site, or one of a type that no factory takes, goes to the web ("web"); a link of another host leads nowhere. An
 * "alog" query parameter goes into the data of every type.
 */
public class RedirectionMapping {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static final String TYPE_WEB = "web";

    /** A link as the mapping reads it: its type and the data (a JSON object) of the type. */
    public static final class Link {
        public final String type;
        public final String data;

        Link(String type, String data) {
            this.type = type;
            this.data = data;
        }
    }

    private interface DataOf {
        void put(ObjectNode data, Matcher path, Uri link);
    }

    private static final class Rule {
        final Pattern path;
        final String type;
        final DataOf data;

        Rule(String path, String type, DataOf data) {
            this.path = Pattern.compile(path);
            this.type = type;
            this.data = data;
        }
    }

    private static final List<Rule> RULES = new ArrayList<>();

    static {
        RULES.add(new Rule("/?", "main", (data, path, link) -> { }));
        RULES.add(new Rule("/ad/[^/]*-ID(\\w+)\\.html/?", "ad:index", (data, path, link) -> {
            data.put("ad_id", path.group(1));
            data.put("dataUrl", link.toString());
        }));
        RULES.add(new Rule("/ads/user/([^/]+)/?", "ads:user", (data, path, link) -> data.put("user_id", path.group(1))));
        RULES.add(new Rule("/ads(?:/(.+?))?/?", "ads:index", (data, path, link) -> {
            String category = path.group(1);
            data.put("category_id", category);
            ObjectNode params = data.putObject("params");
            params.put("category", category);
            ObjectNode search = params.putObject("params");
            for (String name : link.getQueryParameterNames()) {
                if (!"alog".equals(name)) {
                    search.put("q".equals(name) ? "query" : name, link.getQueryParameter(name));
                }
            }
        }));
        RULES.add(new Rule("/myaccount/?", "myaccount:index", (data, path, link) -> { }));
        RULES.add(new Rule("/myaccount/answers/?", "myaccount:answers", (data, path, link) -> data.put("type", link.getQueryParameter("type"))));
        RULES.add(new Rule("/myaccount/answer/?", "myaccount:answer", (data, path, link) -> data.put("conversation_id", link.getQueryParameter("id"))));
        RULES.add(new Rule("/observed/?", "observed:index", (data, path, link) -> { }));
        RULES.add(new Rule("/observed/searches/?", "observed:searches", (data, path, link) -> { }));
        RULES.add(new Rule("/adding/?", "adding:index", (data, path, link) -> { }));
        DataOf jobAd = (data, path, link) -> {
            data.put("ad_id", link.getQueryParameter("id"));
            data.put("application_id", link.getQueryParameter("application_id"));
        };
        RULES.add(new Rule("/jobs/employerpanel/?", "jobs:employerpanel", jobAd));
        RULES.add(new Rule("/jobs/employerpanel/ad/?", "jobs:employerpanel:ad", jobAd));
        RULES.add(new Rule("/jobs/employerpanel/application/?", "jobs:employerpanel:application", jobAd));
        RULES.add(new Rule("/(delivery|returns|loyalty)/(\\w+)/?", null, (data, path, link) -> {
            for (String name : link.getQueryParameterNames()) {
                data.put(name, link.getQueryParameter(name));
            }
        }));
        RULES.add(new Rule("/(myaccount|ad|adding|bundles|account|observed)/(\\w+)/?", null, (data, path, link) -> {
            data.put("ad_id", link.getQueryParameter("id"));
            data.put("url", link.toString());
            data.put("dataUrl", link.toString());
        }));
    }

    private final Map<String, RedirectionFactory<?>> factories = new HashMap<>();

    public RedirectionMapping() {
        factories.put("main", new MainRedirectionFactory());
        factories.put("myaccount:index", new MyAccountRedirectionFactory());
        factories.put("myaccount:answers", new MyAnswersRedirectionFactory());
        factories.put("myaccount:answer", new AdAnswerRedirectionFactory());
        factories.put("observed:index", new MyObservedRedirectionFactory());
        factories.put("observed:searches", new MyObservedSearchesRedirectionFactory());
        // The types of the newer form that the sets below don't take.
        factories.put("adding:activate", new NewerRedirectionFactory(pl.velvolin.data.deeplinking.factories.AdActivateRedirectionFactory.INSTANCE));
        factories.put("myaccount:purchases", new NewerRedirectionFactory(PurchasesTransactionListRedirectionFactory.INSTANCE));
        factories.put("myaccount:sales", new NewerRedirectionFactory(SalesTransactionListRedirectionFactory.INSTANCE));
        factories.put("myaccount:returns", new NewerRedirectionFactory(ReturnsTransactionListRedirectionFactory.INSTANCE));
        factories.put("account:register", new RegisterRedirectionFactory());
        factories.put("account:password", new NewPaswordRedirectionFactory());
        factories.put("observed:disablenotification", new DisableObservedSearchRedirectionFactory());
        factories.put("account:confirm", new ConfirmRegistrationRedirectionFactory());
        factories.put("account:activatemail", new ActivateMailRedirectionFactory());
        factories.put("myaccount:settings_changeemail", new ChangeEmailRedirectionFactory());
        factories.put("myaccount:settings_password", new ChangePasswordRedirectionFactory());
        factories.put("myaccount:settings_delete", new RemoveAccountRedirectionFactory());
        factories.put("myaccount:multipay", new pl.velvolin.data.deeplinking.factories.MultipayRedirectionFactory());
        factories.put(TYPE_WEB, new WebRedirectionFactory());
        putAll(new EmployerPanelFactories(new EmployerPanelDeepLinkHelper()));
        putAll(EntryPoints.get(TablicaApplication.getInstance(), DeepLinkingEntryPoint.class).getAdFactories());
        putAll(new DeliveryFactories(new UserManagerSession(), new LoyaltyHubServiceAccessRepository()));
    }

    /** Takes each type of the set, served through {@link NewerRedirectionFactory}. */
    private void putAll(DeepLinkingFactorySet set) {
        for (Map.Entry<String, com.norravia.common.deeplink.RedirectionFactory> type : set.getFactoryMap().entrySet()) {
            factories.put(type.getKey(), new NewerRedirectionFactory(type.getValue()));
        }
    }

    /**
     * The data of a link, read as the type's class.
     *
     * @throws DeepLinkingDeserializeException where there is no data or it isn't of that form
     */
    public static <T> T getDeepLinkingData(String data, Class<T> type) throws DeepLinkingDeserializeException {
        if (data == null) {
            throw new DeepLinkingDeserializeException("No data for " + type.getSimpleName());
        }
        try {
            return MAPPER.readValue(data, type);
        } catch (IOException e) {
            throw new DeepLinkingDeserializeException(e);
        }
    }

    /**
     * What the link of the site's host is: the type and data of the first rule that takes its
     * path, or the web for a path that no rule takes. Null for a link of another host.
     */
    public static Link resolve(Uri link) {
        Uri site = Uri.parse(Endpoints.DEFAULT_HOST);
        if (link == null || link.getHost() == null || !link.getHost().equalsIgnoreCase(site.getHost())) {
            return null;
        }
        String path = link.getPath() == null ? "" : link.getPath();
        for (Rule rule : RULES) {
            Matcher matcher = rule.path.matcher(path);
            if (matcher.matches()) {
                ObjectNode data = MAPPER.createObjectNode();
                rule.data.put(data, matcher, link);
                String alog = link.getQueryParameter("alog");
                if (alog != null) {
                    data.put("alog", alog);
                }
                String type = rule.type != null ? rule.type : matcher.group(1) + ":" + matcher.group(2);
                return new Link(type, data.toString());
            }
        }
        return new Link(TYPE_WEB, null);
    }

    /**
     * The redirection of a link of the type, with its data; null for a type that no factory
     * takes. The web's redirection goes to the link itself.
     *
     * @throws DeepLinkingDeserializeException where the data isn't of the form that the type reads
     */
    public DeepLinkingRedirection getRedirection(String type, String link, String data, boolean isFromPushNotification)
            throws DeepLinkingDeserializeException {
        RedirectionFactory<?> factory = factories.get(type);
        return factory == null ? null : factory.createRedirection(link, data, isFromPushNotification);
    }

    /** The redirection of a link of the site; null for a link that leads nowhere. */
    public DeepLinkingRedirection getRedirection(Uri link, boolean isFromPushNotification) throws DeepLinkingDeserializeException {
        Link resolved = resolve(link);
        if (resolved == null) {
            return null;
        }
        String type = factories.containsKey(resolved.type) ? resolved.type : TYPE_WEB;
        return getRedirection(type, link.toString(), resolved.data, isFromPushNotification);
    }
}
