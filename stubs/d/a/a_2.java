// Stand-in for d.a.a_2, a settings class of unknown origin (not in the tree, no library by that name): a is the
// Bugly app id given to CrashReport.initCrashReport, b a flag that the login screen clears.
package d.a;

public class a_2 {
    public static String a = "YOUR_BUGLY_APP_ID";
    public static boolean b;
}
