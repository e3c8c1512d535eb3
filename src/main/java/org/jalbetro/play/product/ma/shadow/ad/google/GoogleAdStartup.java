/*
 * Wires ad startup into AndroidX App Startup: create builds an AdFactory, gives it to the core
 * AdManager singleton and returns it as the initializer's result. Two forever-observers then chain
 * the later steps: a true dismissed flag starts mobile ads initialization, and a true init result
 * preloads all ads.
 */
package org.jalbetro.play.product.ma.shadow.ad.google;

import android.content.Context;

import ads.core.AdManager;
import ads.core.AdStateHolder;

import ads.AdFactory;
import ads.MobileAdsInitializer;

import androidx.startup.Initializer;

import app.support.Logger;

import java.util.Collections;
import java.util.List;

public class GoogleAdStartup implements Initializer {
  @Override
  public List dependencies() {
    // Nothing else has to be initialized before this one.
    return Collections.EMPTY_LIST;
  }

  @Override
  public AdFactory create(Context context) {
    AdFactory adFactory;
    try {
      adFactory = new AdFactory();
      AdManager.getInstance().setAdFactory(adFactory);
    } finally {
      // Because this is a finally block, the observers are registered even if building the factory
      // throws, and the exception then propagates.
      AdStateHolder.getInstance()
              .getDismissedFlag()
              .observeForever(
                      value -> {
                        if (((boolean) value)) {
                          Logger.info("","+++Request load+++");
                          MobileAdsInitializer.getInstance().initialize();
                        }
                      });
      MobileAdsInitializer.getInstance().getInitResult().observeForever(value -> {
        if (((boolean) value)) {
          Logger.info("","+++Ad preload+++");
          // Preloading goes through ads.AdManager, a different class from the imported
          // ads.core.AdManager that received the factory.
          ads.AdManager.getInstance().preloadAll();
        }
      });
    }
    return adFactory;
  }
}
