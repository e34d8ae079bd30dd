// Stand-in for the Singular SDK (not served by the registry; attribution is a service that cannot be had here):
// the settings given to Singular.init, kept as set.
package com.singular.sdk;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class SingularConfig {

  final String apiKey;
  final String secret;
  long ddlTimeoutSec;
  DeferredDeepLinkHandler ddlHandler;
  boolean loggingEnabled;
  int logLevel;
  Intent linkIntent;
  SingularLinkHandler linkHandler;
  final List<String> linkDomains = new ArrayList<>();

  public SingularConfig(String apiKey, String secret) {
    this.apiKey = apiKey;
    this.secret = secret;
  }

  public SingularConfig withDDLTimeoutInSec(long timeoutSec) {
    this.ddlTimeoutSec = timeoutSec;
    return this;
  }

  public SingularConfig withDDLHandler(DeferredDeepLinkHandler handler) {
    this.ddlHandler = handler;
    return this;
  }

  public SingularConfig withLoggingEnabled() {
    this.loggingEnabled = true;
    return this;
  }

  public SingularConfig withLogLevel(int level) {
    this.logLevel = level;
    return this;
  }

  /** The intent that opened the app, the handler for its deep link, and the link schemes or hosts. */
  public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler, List<String> domains) {
    this.linkIntent = intent;
    this.linkHandler = handler;
    this.linkDomains.clear();
    if (domains != null) {
      this.linkDomains.addAll(domains);
    }
    return this;
  }
}
