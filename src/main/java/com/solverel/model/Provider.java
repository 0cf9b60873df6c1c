/*
 * Identifies a provider and hands out its ProviderManager for an action id and ad type.
 */
package com.solverel.model;

import com.solverel.manager.ProviderManager;

public interface Provider {

	public String getUniqueId();

	public ProviderManager getProviderManager(int actionId, int adType);
}
