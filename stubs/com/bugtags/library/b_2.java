// Stand-in for Bugtags' options (com.bugtags.library.b_2, with its builder a_2), not served by Maven Central: there
// is no bug-report service here; the builder takes each setting the code makes and builds options that nothing reads.
package com.bugtags.library;

public class b_2 {
    public static class a_2 {
        public a_2 e_5(boolean value) { return this; }

        public a_2 d_5(boolean value) { return this; }

        public a_2 c_5(boolean value) { return this; }

        public a_2 f_5(boolean value) { return this; }

        public a_2 a_7(boolean value) { return this; }

        public a_2 i(boolean value) { return this; }

        public a_2 j(boolean value) { return this; }

        public a_2 a_8(String value) { return this; }

        public a_2 b_6(int value) { return this; }

        public a_2 b(String value) { return this; }

        public a_2 h(boolean value) { return this; }

        public a_2 b_5(boolean value) { return this; }

        public a_2 a_6(Object value) { return this; }

        public a_2 a_10(int value) { return this; }

        public a_2 a_9(Object value) { return this; }

        public a_2 g(boolean value) { return this; }

        public b_2 a() { return new b_2(); }
    }
}
