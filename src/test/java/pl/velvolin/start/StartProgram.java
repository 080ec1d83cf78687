package pl.velvolin.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.After;
import org.junit.Test;
import pl.velvolin.stubs.server.ReplacementServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Starts the program under Robolectric as Android would: the application from the manifest, then
 * the launcher activity, or the screen that the system property {@code start} names (an activity
 * class, an intent action, or a link that the manifest's filters take). Each screen that a screen
 * starts is opened in turn; the last one's texts are printed and its picture is written to the PNG
 * that {@code start.png} names (target/start.png by default). Run it with the README's start
 * command; tests use {@link #open(Intent)} and {@link #texts(Activity)}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    /** Lets Compose finish what the screen posted, so that the next test's screens don't stall. */
    @After
    public void settle() {
        closeScreens();
        com.norravia.homefeed.HomeFeedTest.settleMainLooper();
    }


    @Test
    public void start() throws IOException {
        startServer();
        String start = System.getProperty("start", "");
        Activity activity = open(start.isEmpty() ? launcherIntent() : intentFor(start));
        System.out.println("== " + activity.getClass().getName());
        for (String text : texts(activity)) {
            System.out.println(text);
        }
        File png = new File(System.getProperty("start.png", "target/start.png"));
        writePng(activity, png);
        System.out.println("== picture: " + png.getAbsolutePath());
    }

    private static ReplacementServer server;

    /**
     * Starts the replacement server, once per test JVM, and points the app's base-URL settings at
     * it.
     */
    public static ReplacementServer startServer() throws IOException {
        if (server == null) {
            server = ReplacementServer.start();
        }
        pl.velvolin.application.TablicaApplication.getAppConfig().getEndpoints().setHost(server.baseUrl());
        com.norravia.ad.buyertakerate.OfferCardsHost.baseUrl = server.baseUrl();
        com.norravia.delivery.ro.impl.wiring.hilt.DeliveryRoHost.baseUrl = server.baseUrl() + "delivery-ro/";
        pl.norravia.location.map.service.DirectionsHost.baseUrl = server.baseUrl() + "maps/api";
        return server;
    }

    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** An intent for an activity class, an intent action or a link. */
    public static Intent intentFor(String start) {
        Application app = RuntimeEnvironment.getApplication();
        if (start.contains("://")) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(start)).setPackage(app.getPackageName());
        }
        try {
            return new Intent(app, Class.forName(start));
        } catch (ClassNotFoundException notAClass) {
            return new Intent(start).setPackage(app.getPackageName());
        }
    }

    /** The screens that {@link #open} opened, which {@link #closeScreens} closes. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /**
     * Closes the screens that this test opened, so that what they still run (loads, animations)
     * doesn't take the time of the tests after it.
     */
    public static void closeScreens() {
        for (ActivityController<? extends Activity> controller : OPENED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // A screen that finished itself is closed already.
            }
        }
        OPENED.clear();
    }

    /**
     * Opens the screen that the intent names, then each screen that the open one starts, and
     * returns the one that stays on top.
     */
    public static Activity open(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        Activity top = null;
        for (int hops = 0; intent != null && hops < 10; hops++) {
            ComponentName component = intent.getComponent();
            if (intent.getPackage() != null && !intent.getPackage().equals(app.getPackageName())) {
                // Another app's screen, such as the system's permission dialog, stays unanswered.
                break;
            }
            if (component == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                if (info == null) {
                    throw new IllegalArgumentException("No screen takes " + intent);
                }
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                intent = new Intent(intent).setComponent(component);
            }
            ActivityController<? extends Activity> controller;
            try {
                controller = Robolectric.buildActivity(
                        Class.forName(component.getClassName()).asSubclass(Activity.class), intent);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            controller.setup();
            OPENED.add(controller);
            shadowOf(Looper.getMainLooper()).idle();
            Activity activity = controller.get();
            if (!activity.isFinishing() || top == null) {
                top = activity;
            }
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return top;
    }

    /** The texts that the screen shows, from its views and from its Compose content. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    /**
     * Clicks what the screen shows with this text: a view, or a Compose node that can be clicked.
     * Returns false where nothing with the text can be clicked.
     */
    public static boolean click(Activity activity, String text) {
        boolean clicked = click(activity.getWindow().getDecorView(), text);
        shadowOf(Looper.getMainLooper()).idle();
        return clicked;
    }

    private static boolean click(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof RootForTest && click(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean click(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.stream().anyMatch(part -> part.getText().equals(text))) {
            for (SemanticsNode n = node; n != null; n = n.getParent()) {
                AccessibilityAction<Function0<Boolean>> onClick = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                if (onClick != null && onClick.getAction() != null) {
                    return onClick.getAction().invoke();
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (click(child, text)) {
                return true;
            }
        }
        return false;
    }

    private static void writePng(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
