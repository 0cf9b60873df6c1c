/*
 * Holds one process-wide ad setup, read from the wams.json asset. init loads it once, building one
 * ProviderManager per provider plus, for each action name, the ordered list of managers that serve
 * it. Callers ask by action name, while managers are asked by the action's index in ACTIONS. An
 * interstitial comes from the first manager in the list that is ready and shows. A banner starts
 * with the first manager and moves on to the next each time one fails. finish destroys the
 * managers and clears everything, so a later init loads again.
 */
package com.solverel;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.solverel.interfaces.BannerListener;
import com.solverel.interfaces.WAMSInterstitialListener;
import com.solverel.logger.Logger;
import com.solverel.manager.ProviderManager;
import com.solverel.model.AdMobileCore;
import com.solverel.model.Provider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WAMS {

	private static final String TAG = "SolveRel";
	/** the provider setup shipped in the app's assets */
	private static final String SETUP_FILE = "wams.json";
	/**
	 * Package-visible so WAMSActivity can announce the banner; it is also the one action whose
	 * manager is made as a banner manager.
	 */
	static final String BANNER = "Banner";
	/** the actions of the setup; the managers know an action by its index here */
	private static final List<String> ACTIONS = Arrays.asList("Start", "Exit", BANNER, "EnableKbBack", "CustomizeKbBack", "OtherBack");

	/**
	 * Created lazily under the class lock in getInstance.
	 */
	private static WAMS instance;

	/**
	 * The activity init loaded with; finish destroys the managers against it and then drops it.
	 */
	private Activity activity;
	private boolean loaded = false;
	/**
	 * Managers keyed by provider unique id, in the order their providers first appear in the
	 * setup.
	 */
	private final Map<String, ProviderManager> managers = new LinkedHashMap<String, ProviderManager>();
	/**
	 * Action name mapped to the managers serving it, in setup order; one manager can be listed
	 * under several actions.
	 */
	private final Map<String, List<ProviderManager>> actionProviders = new HashMap<String, List<ProviderManager>>();

	public static synchronized WAMS getInstance() {
		if (instance == null) {
			instance = new WAMS();
		}
		return instance;
	}

	public void init(Activity activity, final WAMSActivity wamsActivity) {
		// Loads only while nothing is loaded; after a failed load, loaded stays false, so the next
		// init tries again.
		if (!loaded) {
			this.activity = activity;
			loaded = load(activity);
		}
		// The result is posted to the main thread, so onWAMSReady runs after init returns, even
		// when init was called on the main thread.
		final boolean isLoaded = loaded;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				wamsActivity.onWAMSReady(isLoaded);
			}
		});
	}

	public void setShowLog(boolean showLog) {
		Logger.setShowLog(showLog);
	}

	public boolean isInterstitialReadyForAction(Activity activity, String action) {
		// An unknown action name gives -1, but such a name has no managers, so the loop does not
		// run.
		int actionId = ACTIONS.indexOf(action);
		for (ProviderManager pm : providers(action)) {
			if (pm.isInterstitialReadyForAction(actionId)) {
				return true;
			}
		}
		return false;
	}

	/** false when no provider of the action has an interstitial ready */
	public boolean showInterstitial(Activity activity, String action, WAMSInterstitialListener listener) {
		int actionId = ACTIONS.indexOf(action);
		for (ProviderManager pm : providers(action)) {
			// A ready manager that fails to show lets the next one in the list try.
			if (pm.isInterstitialReadyForAction(actionId) && pm.showInterstitial(activity, actionId, actionListener(listener))) {
				return true;
			}
		}
		Logger.info(TAG, "No interstitial ready for " + action);
		return false;
	}

	/** a holder the banner providers of the action fill, or null when the action has none */
	public View addBanner(Activity activity, String action) {
		final List<ProviderManager> providers = providers(action);
		if (providers.isEmpty()) {
			return null;
		}
		final Context context = activity;
		// The holder is returned at once; the providers fill it later.
		final FrameLayout holder = new FrameLayout(activity);
		providers.get(0).addBanner(context, holder, new BannerListener() {
			public void onBannerFailed(int providerIndex) {
				// Each failure hands on to the next index. With two providers, a failure at 0
				// tries 1; a failure at 1 leaves the holder empty.
				if (providerIndex + 1 < providers.size()) {
					providers.get(providerIndex + 1).addBanner(context, holder, this, providerIndex + 1);
				}
			}
		}, 0);
		return holder;
	}

	public Activity getActivity() {
		return activity;
	}

	public ProviderManager getProviderManager(String uniqueId) {
		return managers.get(uniqueId);
	}

	public void finish() {
		for (ProviderManager pm : managers.values()) {
			pm.onDestroy(activity, false);
		}
		managers.clear();
		actionProviders.clear();
		activity = null;
		loaded = false;
	}

	boolean isLoaded() {
		return loaded;
	}

	private List<ProviderManager> providers(String action) {
		List<ProviderManager> providers = actionProviders.get(action);
		// An unknown action gets an empty list, so callers loop without a null check.
		return providers != null ? providers : Collections.<ProviderManager>emptyList();
	}

	/** the managers report the action index; the screens know the action by its name */
	private WAMSInterstitialListener actionListener(final WAMSInterstitialListener listener) {
		return new WAMSInterstitialListener() {
			public void onInterstitialShow(String actionID) {
				if (listener != null) {
					// The manager reports the decimal action index, e.g. "2" becomes "Banner"; an
					// id that is not a number throws NumberFormatException.
					listener.onInterstitialShow(ACTIONS.get(Integer.parseInt(actionID)));
				}
			}

			public void onInterstitialClose(String actionID) {
				if (listener != null) {
					listener.onInterstitialClose(ACTIONS.get(Integer.parseInt(actionID)));
				}
			}
		};
	}

	private boolean load(Activity activity) {
		try {
			// The setup is a JSON object whose "Providers" array holds entries with an
			// AdProviderType string and an Actions array.
			JSONArray providers = new JSONObject(readSetup(activity)).getJSONArray("Providers");
			for (int i = 0; i < providers.length(); i++) {
				JSONObject data = providers.getJSONObject(i);
				// Entries of any other provider type are logged and skipped.
				if (!"MobileCore".equals(data.optString("AdProviderType"))) {
					Logger.info(TAG, "Unknown ad provider " + data.optString("AdProviderType"));
					continue;
				}
				Provider provider = new AdMobileCore(activity, data).getProvider();
				JSONArray actions = data.getJSONArray("Actions");
				for (int a = 0; a < actions.length(); a++) {
					String action = actions.getString(a);
					int actionId = ACTIONS.indexOf(action);
					if (actionId < 0) {
						Logger.info(TAG, "Unknown action " + action);
						continue;
					}
					// one manager a provider: the ad network reports to one listener
					ProviderManager pm = managers.get(provider.getUniqueId());
					if (pm == null) {
						// The manager's action and ad type come from the provider's first known
						// action, and later actions reuse it. With Actions ["Banner", "Exit"],
						// Exit is served by a banner manager.
						pm = provider.getProviderManager(actionId, BANNER.equals(action) ? ProviderManager.AD_TYPE_BANNER : ProviderManager.AD_TYPE_INTERSTITIAL);
						managers.put(provider.getUniqueId(), pm);
					}
					if (!actionProviders.containsKey(action)) {
						actionProviders.put(action, new ArrayList<ProviderManager>());
					}
					actionProviders.get(action).add(pm);
				}
			}
		} catch (IOException e) {
			Logger.info(TAG, "Cannot read " + SETUP_FILE + ": " + e);
			// On a read or parse failure, everything built so far is destroyed, so the method
			// returns false.
			finish();
		} catch (JSONException e) {
			Logger.info(TAG, "Bad " + SETUP_FILE + ": " + e);
			finish();
		}
		// Loaded means at least one manager was built; a setup with only unknown types or actions
		// counts as not loaded.
		return !managers.isEmpty();
	}

	private static String readSetup(Context context) throws IOException {
		InputStream in = context.getAssets().open(SETUP_FILE);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			// read returns -1 at end of stream, which ends the loop.
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			// The asset bytes are decoded as UTF-8.
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
