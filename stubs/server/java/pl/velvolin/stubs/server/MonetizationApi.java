/*
 * Keeps all its state in fields that the setters and each route's handler touch only while holding
 * this object's lock, so tests can fill it in while the server answers. The register method looks
 * up AccountsApi and stores it before it adds the routes, and the handlers that check sign-in or
 * an ad's owner depend on it, so register must run before any request comes in. The pricing routes
 * pass each product through price. For packets only, price multiplies the base price by the zone's
 * factor, then takes off the whole-number discount percentage and rounds to two places, half up: a
 * base of 10 in a zone of factor 1.5 with 20 off gives 12.00. Promo points, each a hundredth of
 * the currency, lower a total by no more than the points held and never below zero.
 */
package pl.velvolin.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend of paid features (under {@code api/v1/monetization/}): the products that
 * it holds (packages of ads by kind and size, promotions of an ad, listing fees), the regions that
 * packages are sold for, each with its price factor, the signed-in user's paid packages and promo
 * points, the payment methods, the invoice details and the countries that invoices go to. Prices,
 * discounts, unit prices and totals are computed from the products held; a transaction that the
 * app opens is kept as pending: payments stand in unpaid, nothing is bought.
 */
public final class MonetizationApi implements ReplacementServer.Api {

    private static final String BASE = "/api/v1/monetization/";

    private AccountsApi accounts;
    private String currency = "zł";
    private String sellerType = "private";
    private int promoPoints;
    private final Map<String, Map<String, Object>> products = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> zones = new LinkedHashMap<>();
    private final List<Map<String, Object>> paidProducts = new ArrayList<>();
    private final Map<String, String> providers = new LinkedHashMap<>();
    private final List<Map<String, Object>> transactions = new ArrayList<>();
    private final List<Map<String, String>> countries = new ArrayList<>();
    private Map<String, Object> invoice = new LinkedHashMap<>();

    /**
     * A product: "id", "kind" (packet, vas or listing_fee), "label", "price"; a packet's variant
     * also "packet" (the packet it belongs to), "type" (business, premium, mega), "capacity",
     * "duration_days", "discount_percentage" with "discount_id", "descriptions".
     */
    public synchronized void addProduct(Map<String, Object> product) {
        products.put((String) product.get("id"), new LinkedHashMap<>(product));
    }

    /** A region that packages are sold for; its prices are the products' times the factor. */
    public synchronized void addZone(String id, String label, double priceFactor) {
        zones.put(id, Map.of("id", id, "label", label, "factor", priceFactor));
    }

    /** One of the user's paid packages, as the packages list reads it ("content", "actions"). */
    public synchronized void addPaidProduct(Map<String, Object> paidProduct) {
        paidProducts.add(new LinkedHashMap<>(paidProduct));
    }

    public synchronized void setSellerType(String sellerType) {
        this.sellerType = sellerType;
    }

    public synchronized void setPromoPoints(int points) {
        promoPoints = points;
    }

    /** A way to pay that the pay screen offers. */
    public synchronized void addProvider(String id, String label) {
        providers.put(id, label);
    }

    public synchronized void addInvoicingCountry(String code, String name) {
        countries.add(Map.of("code", code, "name", name));
    }

    /** The transactions that the app opened, in order. */
    public synchronized List<Map<String, Object>> transactions() {
        return new ArrayList<>(transactions);
    }

    /** The user's invoice details, as a test gives them. */
    public synchronized void putInvoice(Map<String, Object> details) {
        invoice = new LinkedHashMap<>(details);
    }

    /** The invoice details that the app saved last. */
    public synchronized Map<String, Object> invoice() {
        return new LinkedHashMap<>(invoice);
    }

    /** Forgets what tests put in. */
    public synchronized void clear() {
        products.clear();
        zones.clear();
        paidProducts.clear();
        providers.clear();
        transactions.clear();
        countries.clear();
        invoice = new LinkedHashMap<>();
        promoPoints = 0;
        sellerType = "private";
    }

    @Override
    public void register(ReplacementServer server) {
        accounts = server.api(AccountsApi.class);
        server.route("GET", BASE + "paid-products/", request -> {
            synchronized (this) {
                if (!accounts.signedIn()) return unauthorized();
                return ReplacementServer.Response.json(Map.of("seller_type", sellerType, "products", paidProducts));
            }
        });
        server.route("GET", BASE + "zones/", request -> {
            synchronized (this) {
                List<Map<String, Object>> answer = new ArrayList<>();
                for (Map<String, Object> zone : zones.values()) answer.add(Map.of("id", zone.get("id"), "label", zone.get("label")));
                return ReplacementServer.Response.json(answer);
            }
        });
        server.route("GET", BASE + "variants/", request -> {
            synchronized (this) {
                List<String> packets = ids(request.query.get("packet_ids"));
                Map<String, Object> zone = zone(request.query.get("zone_id"));
                List<Map<String, Object>> variants = new ArrayList<>();
                for (Map<String, Object> product : products.values()) {
                    if ("packet".equals(product.get("kind")) && (packets.isEmpty() || packets.contains(product.get("packet")))) {
                        variants.add(variant(product, zone));
                    }
                }
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("currency", currency);
                answer.put("ad_metadata", adMetadata(request.query.get("ad_id")));
                answer.put("variants", variants);
                return ReplacementServer.Response.json(answer);
            }
        });
        server.route("GET", BASE + "vases/{adId}/", request -> {
            synchronized (this) {
                Map<String, Object> ad = accounts.signedInAd(request.params.get("adId"));
                if (ad == null) return notFound("No such ad of yours");
                List<Map<String, Object>> items = new ArrayList<>();
                for (Map<String, Object> product : products.values()) {
                    if ("vas".equals(product.get("kind"))) items.add(item(product, null));
                }
                return ReplacementServer.Response.json(Map.of("ad", adMetadata(ad), "currency", currency, "items", items));
            }
        });
        server.route("GET", BASE + "pricings/", request -> {
            synchronized (this) {
                Map<String, Object> zone = zone(request.query.get("zone_id"));
                List<Map<String, Object>> items = new ArrayList<>();
                Map<String, Object> packet = null;
                BigDecimal total = BigDecimal.ZERO;
                for (String id : ids(request.query.get("products"))) {
                    Map<String, Object> product = products.get(id);
                    if (product == null) return notFound("No such product: " + id);
                    Map<String, Object> item = item(product, "packet".equals(product.get("kind")) ? zone : null);
                    if ("packet".equals(product.get("kind"))) packet = item; else items.add(item);
                    total = total.add((BigDecimal) item.get("price"));
                }
                Map<String, Object> productsAnswer = new LinkedHashMap<>();
                productsAnswer.put("items", items);
                productsAnswer.put("packet_variant", packet);
                List<Map<String, Object>> providerItems = new ArrayList<>();
                for (Map.Entry<String, String> provider : providers.entrySet()) {
                    providerItems.add(Map.of("id", provider.getKey(), "label", provider.getValue(), "total_price", totalPrice(total)));
                }
                Map<String, Object> answer = new LinkedHashMap<>();
                Map<String, Object> ad = request.query.get("ad_id") == null ? null : accounts.signedInAd(request.query.get("ad_id"));
                answer.put("ad_title", ad == null ? null : ad.get("title"));
                answer.put("currency", currency);
                answer.put("products", productsAnswer);
                answer.put("total", total);
                answer.put("providers", Map.of("items", providerItems));
                return ReplacementServer.Response.json(answer);
            }
        });
        server.route("POST", BASE + "transactions/", request -> {
            synchronized (this) {
                JsonNode body = request.json();
                if (!providers.containsKey(body.path("provider").asText())) return badRequest("provider", "Choose how to pay.");
                Map<String, Object> zone = zone(body.hasNonNull("zone_id") ? body.get("zone_id").asText() : null);
                BigDecimal amount = BigDecimal.ZERO;
                List<String> entitlements = new ArrayList<>();
                for (String field : List.of("entitlements", "packet_entitlements")) {
                    for (JsonNode id : body.path(field)) {
                        Map<String, Object> product = products.get(id.asText());
                        if (product == null) return notFound("No such product: " + id.asText());
                        if (entitlements.contains(id.asText())) continue;
                        entitlements.add(id.asText());
                        amount = amount.add(price(product, "packet".equals(product.get("kind")) ? zone : null));
                    }
                }
                if (body.hasNonNull("promo_points")) {
                    amount = amount.subtract(BigDecimal.valueOf(Math.min(body.get("promo_points").asDouble(), promoPoints)).movePointLeft(2)).max(BigDecimal.ZERO);
                }
                Map<String, Object> transaction = new LinkedHashMap<>();
                transaction.put("transaction_id", "t" + (transactions.size() + 1));
                transaction.put("provider", body.path("provider").asText());
                transaction.put("amount", amount.setScale(2, RoundingMode.HALF_UP));
                transaction.put("status", "pending");
                transaction.put("entitlements", entitlements);
                transaction.put("ad_id", body.hasNonNull("ad_id") ? body.get("ad_id").asText() : null);
                transactions.add(transaction);
                return ReplacementServer.Response.json(transaction);
            }
        });
        server.route("GET", BASE + "activate/{adId}/", request -> {
            synchronized (this) {
                Map<String, Object> ad = accounts.signedInAd(request.params.get("adId"));
                if (ad == null) return notFound("No such ad of yours");
                Map<String, Object> fee = null;
                for (Map<String, Object> product : products.values()) {
                    if ("listing_fee".equals(product.get("kind")) && fee == null) fee = item(product, null);
                }
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("ad", adMetadata(ad));
                answer.put("status", ad.get("status"));
                answer.put("currency", currency);
                answer.put("listing_fee", "active".equals(ad.get("status")) ? null : fee);
                return ReplacementServer.Response.json(answer);
            }
        });
        server.route("GET", BASE + "invoice/pl/", request -> {
            synchronized (this) {
                return accounts.signedIn() ? ReplacementServer.Response.json(invoice) : unauthorized();
            }
        });
        server.route("PUT", BASE + "invoice/pl/", request -> {
            synchronized (this) {
                if (!accounts.signedIn()) return unauthorized();
                JsonNode body = request.json();
                String taxNumber = body.path("tax_number").asText("").replaceAll("[\\s-]", "");
                if (!taxNumber.isEmpty() && !validTaxNumber(taxNumber)) {
                    return badRequest("tax_number", "The tax number " + taxNumber + " is not valid.");
                }
                invoice = ReplacementServer.JSON.convertValue(body, LinkedHashMap.class);
                return ReplacementServer.Response.json(Map.of());
            }
        });
        server.route("GET", BASE + "invoice/countries/", request -> {
            synchronized (this) {
                return ReplacementServer.Response.json(Map.of("countries", countries));
            }
        });
    }

    /** The zone asked for, or the first one held; none where no zones are held. */
    private Map<String, Object> zone(String id) {
        if (id != null && zones.containsKey(id)) return zones.get(id);
        return zones.isEmpty() ? null : zones.values().iterator().next();
    }

    private static BigDecimal money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
    }

    /** The product's price in the zone: its base price times the zone's factor, less its discount. */
    private static BigDecimal price(Map<String, Object> product, Map<String, Object> zone) {
        double base = ((Number) product.get("price")).doubleValue() * (zone == null ? 1.0 : ((Number) zone.get("factor")).doubleValue());
        Number discount = (Number) product.get("discount_percentage");
        return money(discount == null ? base : base * (100 - discount.intValue()) / 100);
    }

    private static Map<String, Object> item(Map<String, Object> product, Map<String, Object> zone) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("product_id", product.get("id"));
        item.put("label", product.get("label"));
        item.put("price", price(product, zone));
        item.put("zone", zone == null ? null : zone.get("id"));
        return item;
    }

    private static Map<String, Object> variant(Map<String, Object> product, Map<String, Object> zone) {
        Map<String, Object> variant = new LinkedHashMap<>();
        variant.put("id", product.get("id"));
        variant.put("type", product.get("type"));
        variant.put("capacity", product.get("capacity"));
        variant.put("duration_days", product.get("duration_days"));
        double factor = zone == null ? 1.0 : ((Number) zone.get("factor")).doubleValue();
        variant.put("price", money(((Number) product.get("price")).doubleValue() * factor));
        if (product.get("discount_percentage") != null) {
            variant.put("discounted_price", price(product, zone));
            variant.put("discount_percentage", product.get("discount_percentage"));
            variant.put("discount_id", product.get("discount_id"));
        }
        variant.put("zone", zone == null ? null : Map.of("id", zone.get("id"), "label", zone.get("label")));
        variant.put("descriptions", product.get("descriptions"));
        return variant;
    }

    /** The price with the user's promo points applied, a point being a hundredth of the currency. */
    private Map<String, Object> totalPrice(BigDecimal total) {
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("value", total);
        int applied = Math.min(promoPoints, total.movePointRight(2).intValue());
        if (applied > 0) {
            price.put("with_promo_points", Map.of("applied_points", String.valueOf(applied),
                    "value", total.subtract(BigDecimal.valueOf(applied).movePointLeft(2))));
        }
        return price;
    }

    private Map<String, Object> adMetadata(String adId) {
        Map<String, Object> ad = adId == null ? null : accounts.signedInAd(adId);
        return ad == null ? null : adMetadata(ad);
    }

    private static Map<String, Object> adMetadata(Map<String, Object> ad) {
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("ad_title", ad.get("title"));
        metadata.put("category_id", ad.get("category_id") == null ? null : String.valueOf(ad.get("category_id")));
        return metadata;
    }

    private static List<String> ids(String joined) {
        return joined == null || joined.isEmpty() ? List.of() : Arrays.asList(joined.split(","));
    }

    /** A Polish tax number (NIP): ten digits whose weighted sum modulo 11 is the last one. */
    static boolean validTaxNumber(String number) {
        if (!number.matches("\\d{10}")) return false;
        int[] weights = {6, 5, 7, 2, 3, 4, 5, 6, 7};
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += weights[i] * (number.charAt(i) - '0');
        return sum % 11 == number.charAt(9) - '0';
    }

    private static ReplacementServer.Response badRequest(String field, String detail) throws Exception {
        return ReplacementServer.Response.json(400, Map.of("error", Map.of("status", 400, "title", "Invalid data", "detail", detail,
                "validation", List.of(Map.of("field", field, "title", "Invalid value", "detail", detail)))));
    }

    private static ReplacementServer.Response notFound(String detail) throws Exception {
        return ReplacementServer.Response.json(404, Map.of("error", Map.of("status", 404, "title", "Not found", "detail", detail)));
    }

    private static ReplacementServer.Response unauthorized() throws Exception {
        return ReplacementServer.Response.json(401, Map.of("error", Map.of("status", 401, "title", "Unauthorized", "detail", "Sign in first")));
    }
}
