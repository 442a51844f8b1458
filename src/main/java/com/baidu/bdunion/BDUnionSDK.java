/*
 * Keeps one process-wide instance holding the debug flag and the reporter; getActionReporter
 * returns null until init has run.
 */
package com.baidu.bdunion;

import android.app.Application;

/** The game's entry to the attribution reporter. */
public class BDUnionSDK {
    private static final BDUnionSDK INSTANCE = new BDUnionSDK();

    private boolean debug;
    private DefaultActionReporter reporter;

    public static BDUnionSDK getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean debug) {
        this.debug = debug;
        // Each init call builds a fresh ActionReporter and drops the one built before.
        reporter = new ActionReporter();
        reporter.init(application);
    }

    public boolean isDebug() {
        return debug;
    }

    public DefaultActionReporter getActionReporter() {
        return reporter;
    }
}
