/*
 * Robolectric tests that set the manifest meta-data, initialise BDUnionSDK in debug mode, and
 * check what the installed reporter sends on, read from log lines tagged TurboAgent. Every read
 * joins those lines with | and clears the log, so each assertion sees only the calls made since
 * the previous read.
 */
package com.baidu.bdunion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ActionReporterTest {
    private DefaultActionReporter reporter;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString("KS_APPID", "ks1");
        metaData.putString("KS_APPNAME", "Game");
        // This must be in place before init; the expected init line shows ks1 and Game from here,
        // and channel shows as null because no key is set for it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        BDUnionSDK.getInstance().init(app, true);
        reporter = BDUnionSDK.getInstance().getActionReporter();
    }

    private String reported() {
        String calls = ShadowLog.getLogsForTag("TurboAgent").stream().map(l -> l.msg).collect(Collectors.joining("|"));
        ShadowLog.clear();
        return calls;
    }

    @Test
    public void initHandsMetaDataAndDebugFlagToAgent() {
        assertEquals("init appId=ks1 appName=Game channel=null debug=true", reported());
    }

    @Test
    public void activationIsReportedOnceUntilExit() {
        // Discards the init line so that only this test's calls are compared.
        reported();
        reporter.onStartApp();
        reporter.onStartApp();
        // The second onStartApp before any onExit is expected to add nothing.
        assertEquals("onAppActive", reported());
        reporter.onExit();
        reporter.onStartApp();
        assertEquals("onAppActive", reported());
    }

    @Test
    public void purchasesAndAds() {
        reported();
        reporter.onPurchase("gem", "Gems", "g1", 1, "wx", "CNY", 1999, true);
        // 1999 in the currency's smallest unit is expected as 19.99, sent both as a payment and as
        // game consumption.
        assertEquals("onPay 19.99|onGameConsumption 19.99", reported());
        reporter.onPurchase("gem", "Gems", "g1", 1, "wx", "CNY", 1999, false);
        // A failed purchase is expected to report nothing.
        assertEquals("", reported());
        reporter.onAdShow("video", "p", "a1", "1", "rewardVideo", "main");
        assertEquals("onGameWatchRewardVideo", reported());
        reporter.onAdShow("video", "p", "a1", "1", "banner", "main");
        // Only adPositionType differs between the two ad calls, and the reported event follows it.
        assertEquals("onWatchAppAd", reported());
    }

    @Test
    public void plainEventsAreForwarded() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        reported();
        reporter.onPause(activity);
        reporter.onResume(activity);
        reporter.onRegister("phone", true);
        reporter.onRegister("phone", false);
        reporter.onLevelUp(5, 100, "quest", 4);
        reporter.onCreateRole("r1", "Hero");
        reporter.onNextDayStay();
        reporter.onWeekStay();
        reporter.onFormSubmit();
        reporter.onAuthorizationTrust();
        reporter.onLogin("phone", true);
        // Some calls are expected to report nothing: onRegister with false, and onLogin. The
        // level-up method, the extra numbers and the role id are dropped, and onAuthorizationTrust
        // appears as onCreditGrant.
        assertEquals("onPagePause android.app.Activity|onPageResume android.app.Activity|onRegister|onGameUpgradeRole 5|onGameCreateRole Hero"
                + "|onNextDayStay|onWeekStay|onFormSubmit|onCreditGrant", reported());
    }
}
