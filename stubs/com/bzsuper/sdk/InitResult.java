/* Stand-in for the Bz channel SDK (sign-in and billing), which no registry serves: it lets the plug-in run and answers from what it is given. */
package com.bzsuper.sdk;

public class InitResult {
}
