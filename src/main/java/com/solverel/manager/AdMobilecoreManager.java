/*
 * Wraps the MobileCore SDK as a provider that offers only interstitials; banners, lifecycle hooks
 * and the context-taking reload do nothing. Construction registers an event listener and starts
 * SDK init when a token is present. A successful init triggers the first load, and the listener
 * keeps interstitialReady and currentAdState in step with later SDK events. showInterstitial opens
 * MobileCoreAdActivity and passes uniqueId, so the activity can find this manager again and call
 * reload, onShow and onClose. Init and load failures schedule a retry through refresh on a
 * Handler, which onDestroy clears.
 */
package com.solverel.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.ViewGroup;

import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.MobileCore.AD_UNITS;
import com.ironsource.mobilcore.MobileCore.AD_UNIT_TRIGGER;
import com.ironsource.mobilcore.MobileCore.LOG_TYPE;
import com.solverel.R;
import com.solverel.activities.MobileCoreAdActivity;
import com.solverel.interfaces.BannerListener;
import com.solverel.interfaces.WAMSInterstitialListener;
import com.solverel.logger.Logger;

public class AdMobilecoreManager extends ProviderManager {

	private Context context;

	/**
	 * parameters
	 */
	private int actionId;
	private int adType;
	String uniqueId;
	String token;
	/**
	 * callbacks
	 */
	private WAMSInterstitialListener listener;
	
	/** 
	 * logic params
	 */
	private boolean interstitialReady = false;
	/**
	 * Last SDK status, appended to the not-ready log lines; it starts empty and only the listener
	 * sets it.
	 */
	private String currentAdState = "";
	private Handler handler;
	
	public AdMobilecoreManager(Context context,  String token, int actionId, int adType, String uniqueId) {
		this.context = context;
		this.actionId = actionId;
		this.adType = adType;
		this.uniqueId = uniqueId;
		this.token = token;
		// Runs after every field is assigned, because init reads token and context.
		init();
	}
	
	@Override
	public void addBanner(Context context, ViewGroup adHolder, BannerListener listener, int providerIndex) {
		
	}

	@Override
	public boolean isInterstitialReadyForAction(int actionId) {
		// Only a DEFAULT-triggered ready event sets this flag, so the actionId argument plays no
		// part in the answer.
		if (this.interstitialReady) {
			return true;
		} else {
			Logger.info("SolveRel", "Mobile core interstitial is not ready "+ this.currentAdState);
			return false;
		}
	}

	@Override
	public boolean showInterstitial(Context context, int actionId, WAMSInterstitialListener listener) {
		// actionId and listener are stored even when no ad is ready, so later show and close
		// events report the most recent request.
		this.actionId = actionId;
		this.listener = listener;
		if (this.interstitialReady) {
			Intent intent = new Intent(context, MobileCoreAdActivity.class);
			// MobileCoreAdActivity reads this extra to look the manager up through WAMS.
			intent.putExtra("unique_id", uniqueId );
			context.startActivity(intent);
			return true;
		} 
		else {
			Logger.info("SolveRel", "Mobile core interstitial is not ready " + this.currentAdState);
			return false;
		}
	}

	@Override
	public void reload(Context context) {
		
	}

	@Override
	public void onStart() {
		
	}

	@Override
	public void onResume() {
		
	}

	@Override
	public void onPause() {
		
	}

	@Override
	public void onStop() {
		
	}

	@Override
	public void onDestroy(Context context, boolean reload) {
		if (handler != null) {
			// Drops any pending retry posted by refresh; passing null removes every callback and
			// message on this handler.
			handler.removeCallbacksAndMessages(null);
		}
	}

	@Override
	public boolean onBack() {
		return false;
	}
	
	@Override
	public int getAdType() {
		return adType;
	}
	
	@Override
	public String getUniqueId() {
		return uniqueId;
	}
	
	
	public void init() {
		MobileCore.setAdUnitEventListener(adUnitEventListener);
		Logger.info("SolveRel", "Initializing Mobile Core...");
		// With a null or empty token, init is skipped, so nothing here starts a load.
		if (token != null && token.length() > 0) {
			// The cast requires the constructor's context to be an Activity; any other Context
			// throws ClassCastException.
			MobileCore.init((Activity) context, this.token, LOG_TYPE.DEBUG, AD_UNITS.INTERSTITIAL);
		}
	}
	
	public void reload() {
		interstitialReady = false;
		// Registers this listener again, because MobileCoreAdActivity registered its own while the
		// ad was showing.
		MobileCore.setAdUnitEventListener(adUnitEventListener);
		load();
	}
	
	
	private void refresh() {
		// Each call cancels the previous pending retry before posting a new one. Repeated failures
		// therefore keep at most one retry queued, 60000 ms after the latest failure.
		if (context != null) {
			Logger.info("SolveRel", "Reloading in 60 seconds");
			if (this.handler != null) {
				this.handler.removeCallbacksAndMessages(null);
			}
			// The no-argument Handler binds to the calling thread's Looper, so refresh must run on
			// a thread that has one.
			this.handler = new Handler();
			handler.postDelayed(new Runnable() {
			    public void run() {
			    	if (context != null) {
			    		load();
			    	}
			    }
			}, 60000);
		}
		
	}
	
	private void load() {
		Logger.info("SolveRel", "Mobile core interstitial loading...");
		MobileCore.loadAdUnit(AD_UNITS.INTERSTITIAL, AD_UNIT_TRIGGER.DEFAULT);
	}
	
	AdUnitEventListener adUnitEventListener = new AdUnitEventListener() {

		  @Override
		  public void onAdUnitEvent(AD_UNITS adUnit, EVENT_TYPE eventType, AD_UNIT_TRIGGER... trigger) {
		    if (adUnit == AD_UNITS.INTERSTITIAL) {
		      
		      // Init success starts the first load; the state string is set only after load()
		      // returns.
		      if (eventType == EVENT_TYPE.AD_UNIT_INIT_SUCCEEDED) {
		    	  	Logger.info("SolveRel", "Mobile core interstitial init succeeded");
		    	  	load();
		    	  	currentAdState = context.getString(R.string.log_loading);
		      }	else if (eventType == EVENT_TYPE.AD_UNIT_INIT_FAILED) {
		        // Most branches act only when DEFAULT is among the event's triggers; with an empty
		        // trigger array they do nothing.
		        for (AD_UNIT_TRIGGER myTrigger : trigger) {
		          if (myTrigger.equals(AD_UNIT_TRIGGER.DEFAULT)) {
		        	  Logger.info("SolveRel", "Mobile core interstitial init failed");
		        	  currentAdState = "init failed";
		        	  refresh();
		          }
		        }
		      } else if (eventType == EVENT_TYPE.AD_UNIT_LOAD_ERROR) {
		        for (AD_UNIT_TRIGGER myTrigger : trigger) {
		          if (myTrigger.equals(AD_UNIT_TRIGGER.DEFAULT)) {
		        	  Logger.info("SolveRel", "Mobile core interstitial load error");
		        	  currentAdState = "load error";
		        	  refresh();
		          }
		        }
		      } else if (eventType == EVENT_TYPE.AD_UNIT_ALREADY_LOADING) {
		        for (AD_UNIT_TRIGGER myTrigger : trigger) {
		          if (myTrigger.equals(AD_UNIT_TRIGGER.DEFAULT)) {
		        	  Logger.info("SolveRel", "Mobile core interstitial already loading");
		        	  currentAdState = "already loading";
		          }
		        }
		      } else if (eventType == EVENT_TYPE.AD_UNIT_TRIGGER_DISABLED) {
		        for (AD_UNIT_TRIGGER myTrigger : trigger) {
		          if (myTrigger.equals(AD_UNIT_TRIGGER.DEFAULT)) {
		        	  Logger.info("SolveRel", "Mobile core interstitial trigger disabled");
		        	  currentAdState = "trigger disabled";
		          }
		        }
		      } else if (eventType == EVENT_TYPE.AD_UNIT_READY) {
		        for (AD_UNIT_TRIGGER myTrigger : trigger) {
		          if (myTrigger.equals(AD_UNIT_TRIGGER.DEFAULT)) {
		        	  // The only place the flag becomes true, so showInterstitial succeeds only
		        	  // after this event.
		        	  interstitialReady = true;
		        	  Logger.info("SolveRel", "Mobile core interstitial ready");
		          }
		        }
		      } else if (eventType == EVENT_TYPE.AD_UNIT_NOT_READY) {
		    	  // Cleared before the trigger loop, so any not-ready event marks the ad
		    	  // unavailable whatever its triggers.
		    	  interstitialReady = false;
		        for (AD_UNIT_TRIGGER myTrigger : trigger) {
		          if (myTrigger.equals(AD_UNIT_TRIGGER.DEFAULT)) {
		        	  Logger.info("SolveRel", "Mobile core interstitial not ready");
		        	  currentAdState = "not ready";
		          }
		        }
		      } else if (eventType == EVENT_TYPE.AD_UNIT_SHOW) {
		    	  Logger.info("SolveRel", "Mobile core interstitial show");
		    	  // The stored actionId is sent as text; for example, action 3 becomes "3".
		    	  listener.onInterstitialShow(Integer.toString(actionId));
		      } else if (eventType == EVENT_TYPE.AD_UNIT_SHOW_ERROR) {
		        for (AD_UNIT_TRIGGER myTrigger : trigger) {
		          if (myTrigger.equals(AD_UNIT_TRIGGER.DEFAULT)) {
		        	  Logger.info("SolveRel", "Mobile core interstitial show error");
		        	  currentAdState = "show error";
		          }
		        }
		      } else if (eventType == EVENT_TYPE.AD_UNIT_ALREADY_SHOWING) {
		        for (AD_UNIT_TRIGGER myTrigger : trigger) {
		          if (myTrigger.equals(AD_UNIT_TRIGGER.DEFAULT)) {
		        	  Logger.info("SolveRel", "Mobile core interstitial already showing");
		        	  currentAdState = "already showing";
		          }
		        }
		      } else if (eventType == EVENT_TYPE.AD_UNIT_CLICK) {
		        for (AD_UNIT_TRIGGER myTrigger : trigger) {
		          if (myTrigger.equals(AD_UNIT_TRIGGER.DEFAULT)) {
		        	  Logger.info("SolveRel", "Mobile core interstitial click");
		        	  currentAdState = "click";
		          }
		        }
		      } else if (eventType == EVENT_TYPE.AD_UNIT_DISMISSED) {
		    	  // Notifies close, clears readiness and loads the next ad, matching the
		    	  // activity's reload and onClose calls but in the opposite order.
		    	  listener.onInterstitialClose(Integer.toString(actionId));
		    	  Logger.info("SolveRel", "Mobile core interstitial dismissed");
		    	  interstitialReady = false;
		    	  load();
		      } else if (eventType == EVENT_TYPE.AD_UNIT_SENT_TO_STORE) {
		        for (AD_UNIT_TRIGGER myTrigger : trigger) {
		          if (myTrigger.equals(AD_UNIT_TRIGGER.DEFAULT)) {
		        	  Logger.info("SolveRel", "Mobile core interstitial sent to store");
		        	  currentAdState = "sent to store";
		          }
		        }
		      } else if (eventType == EVENT_TYPE.AD_UNIT_SENT_TO_STORE_FAILED) {
		        for (AD_UNIT_TRIGGER myTrigger : trigger) {
		          if (myTrigger.equals(AD_UNIT_TRIGGER.DEFAULT)) {
		        	  Logger.info("SolveRel", "Mobile core interstitial sent to store failed");
		        	  currentAdState = "sent to store failed";
		          }
		        }
		      }
		    }
		  }
		};
		
		/**
		 * Called by MobileCoreAdActivity; does nothing until showInterstitial has stored a
		 * listener.
		 */
		public void onShow() {
			if (listener != null) {
				listener.onInterstitialShow(Integer.toString(actionId));
			}
		}
		
		/**
		 * Called by MobileCoreAdActivity after reload, when the ad is dismissed or fails to show.
		 */
		public void onClose(){
			if (listener != null) {
				listener.onInterstitialClose(Integer.toString(actionId));
			}
		}
}
