/*
 * Gives the tests reflective access to one app's classes, resolved by prefixing the app's package
 * to a relative name such as barger.Banner. type() is the base of everything else: start builds an
 * activity through Robolectric, make calls a constructor, get and set touch static fields, and
 * store and rows reach the ad ids store. The static helpers drive the main looper, search the
 * captured log and supply the runner's parameters.
 */
package com.fensavel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** One of the five apps, reached by its package name: its classes, their statics, its ad ids store. */
final class App {
    /**
     * Each row holds one package name, which the parameterized runners pass to the test
     * constructors, so every test runs once per app.
     */
    static Collection<Object[]> all() {
        List<Object[]> apps = new ArrayList<>();
        for (String name : new String[] {"jhopebtskpopwallpaper", "jinbtskpopwallpaper",
                "lisablakcpinkkpopwallpaper", "rmbtskpopwallpaper", "sugabtskpopwallpaper"}) {
            apps.add(new Object[] {name});
        }
        return apps;
    }

    static String url() {
        return RuntimeEnvironment.getApplication().getString(R.string.url);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only an exact match counts; a log line that merely contains the message returns false.
     */
    static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    final String name;

    App(String name) {
        this.name = name;
    }

    Class<?> type(String name) throws ClassNotFoundException {
        // Passing true initializes the class as it loads, so its static fields hold their starting
        // values before get or set touches them.
        return Class.forName("com.fensavel." + this.name + "." + name, true, getClass().getClassLoader());
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> T start(String activity) throws ClassNotFoundException {
        return Robolectric.buildActivity((Class<T>) type("activities." + activity)).setup().get();
    }

    Object make(String type, Object... args) throws Exception {
        // Takes the first public constructor, so the arguments must fit that one; with several
        // constructors, reflection gives no promised order.
        Constructor<?> constructor = type(type).getConstructors()[0];
        return constructor.newInstance(args);
    }

    static Object call(Object target, String method, Object... args) throws Exception {
        // The first public method with this name and argument count wins, and overloads of equal
        // count aren't told apart; no match throws NoSuchMethodException.
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                return m.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(method);
    }

    private Field field(String type, String field) throws Exception {
        Field f = type(type).getDeclaredField(field);
        f.setAccessible(true);
        return f;
    }

    Object get(String type, String field) throws Exception {
        // The null target means only static fields can be read or written through get and set.
        return field(type, field).get(null);
    }

    void set(String type, String field, Object value) throws Exception {
        field(type, field).set(null, value);
    }

    Object statik(String field) throws Exception {
        return get("barger.statik", field);
    }

    Object store() throws Exception {
        // Every call builds a new store on the application context, so rows() always reads through
        // a fresh instance.
        return make("barger.kodeDB", RuntimeEnvironment.getApplication());
    }

    @SuppressWarnings("unchecked")
    List<String> rows() throws Exception {
        return (List<String>) call(store(), "ambil");
    }
}
