/*
 * Builds a text from a project id and an app id via u8b.j, and adds a jvc wrapping an icon to a
 * b9b modifier.
 */
package unnamed;

public abstract class qsl {
    public static String a(String projectId, String appId) {
        return u8b.j("https://console.firebase.google.com/project/", projectId, "/performance/app/android:", appId);
    }

    public static b9b b(b9b modifier, j70 icon) {
        return modifier.c(new jvc(icon));
    }
}
