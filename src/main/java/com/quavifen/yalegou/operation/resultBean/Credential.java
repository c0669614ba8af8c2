/*
 * Holds a status code, a message and a string list in public fields, and success() treats errcode
 * 1 as success.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.util.ArrayList;

public class Credential {
    public int errcode;
    public String message;
    public ArrayList<String> data;
    public boolean success() {
        return 1 == errcode;
    }
}
