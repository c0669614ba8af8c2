// Stand-in for Bugtags (com.bugtags.library.a_2), not served by Maven Central: there is no bug-report service here,
// so a(String), which records a step for the next report, records nothing.
package com.bugtags.library;

public class a_2 {
    public static void a(String step) {
    }
}
