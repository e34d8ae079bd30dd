// Stand-in for the Singular SDK (not served by the registry; attribution is a service that cannot be had here):
// called with a deferred deep link; the stand-in never has one to give.
package com.singular.sdk;

public interface DeferredDeepLinkHandler {
  void handleLink(String link);
}
