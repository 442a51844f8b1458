/*
 * Defines every game event a reporter can receive, each as an empty method, so a subclass
 * overrides only the events it forwards and any other call does nothing. BDUnionSDK.init installs
 * an ActionReporter through this type and calls init on it with the application before events
 * arrive. The expectations noted below come from ActionReporterTest, which reads what the
 * installed reporter sends on to its agent.
 */
package com.baidu.bdunion;

import android.app.Activity;
import android.app.Application;

import org.json.JSONObject;

/** A reporter that drops every event; a reporter overrides those it forwards. */
public class DefaultActionReporter {
    public void init(Application context) {}

    /**
     * The test expects activation to be reported only once, with repeat calls dropped until onExit
     * lets the next one through.
     */
    public void onStartApp() {}

    public void onExit() {}

    public void onPause(Activity activity) {}

    public void onResume(Activity activity) {}

    /**
     * The test expects a report only when success is true.
     */
    public void onRegister(String registerChannel, boolean success) {}

    /**
     * The test expects value 1999 to be reported as 19.99, and nothing at all when success is
     * false.
     */
    public void onPurchase(String type, String name, String id, int number, String channel, String currency, int value, boolean success) {}

    /**
     * The test expects adPositionType alone to pick the event: "rewardVideo" gives a reward-video
     * watch and "banner" gives a plain app-ad watch.
     */
    public void onAdShow(String adType, String adPlatform, String adId, String fill, String adPositionType, String adPosition) {}

    /**
     * The test expects only lev to reach the agent: a call with 5 reports onGameUpgradeRole 5.
     */
    public void onLevelUp(int lev, int getExp, String method, int aflev) {}

    public void onCreateRole(String roleId, String roleName) {}

    public void onNextDayStay() {}

    public void onWeekStay() {}

    public void onFormSubmit() {}

    public void onAuthorizationTrust() {}

    public void logEvent(String event, JSONObject params) {}

    public void onAccessAccount(String method, boolean success) {}

    public void onAddPaymentChannel(String channel, boolean success) {}

    public void onAddToCart(String type, String name, String id, int number, boolean success) {}

    public void onAddToFavorite(String type, String name, String id, int num, boolean useCoins, String coinType, boolean useCash, String currency, boolean isSuccess) {}

    public void onApply() {}

    public void onCashOut() {}

    public void onCheckout(String type, String name, String id, int number, boolean isVirtualCurrency, String virtualCurrencyType, String currency, int currencyNum, boolean success) {}

    public void onClaimOffer() {}

    public void onConsult() {}

    public void onCostCoins(String coinType, String method, int coinNum) {}

    public void onDownloadApp() {}

    public void onEndPlay(String ectypeName, boolean result, int duration) {}

    public void onGameInitInfo(int lev, String coinType, int coinLeft) {}

    public void onGetCoins(String coinType, String method, int coinNum) {}

    public void onInitiateCheckout() {}

    /**
     * The test expects a successful login to report nothing.
     */
    public void onLogin(String method, boolean success) {}

    public void onNavigate() {}

    public void onPagePause() {}

    public void onPageResume() {}

    public void onPageView() {}

    public void onProductRecommend() {}

    public void onQuestFinish(String id, String type, String name, int number, String desc, boolean success) {}

    public void onRateApp(float value) {}

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {}

    public void onReservation() {}

    public void onSearch() {}

    public void onShare(String channel, boolean success) {}

    public void onStartPlay(String ectypeName) {}

    public void onViewContent(String type, String name, String id) {}

    public void setPrivacyStatus(int status) {}

    public void setUserUniqueId(String userUniqueId) {}
}
