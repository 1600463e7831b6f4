/*
 * Static helpers that resolve resource ids through the application object from App.get(), so
 * callers need no Context of their own; each method reads one resource value.
 */
package ixvebex.petsapp;

public class ResUtils {
    public static int getInt(int id) {
        return App.get().getResources().getInteger(id);
    }

    public static String[] getArray(int id) {
        return App.get().getResources().getStringArray(id);
    }

    public static int getColor(int id) {
        return App.get().getResources().getColor(id, null);
    }

    public static int getDimen(int id) {
        // getDimension gives a pixel float, and the int cast truncates it, so 16.8 becomes 16.
        return (int) App.get().getResources().getDimension(id);
    }

    public static String getString(int id) {
        return App.get().getApplicationContext().getResources().getString(id);
    }

    public static boolean getBool(int id) {
        return App.get().getApplicationContext().getResources().getBoolean(id);
    }

    public static String[] getStringArray(int id) {
        return App.get().getResources().getStringArray(id);
    }
}
