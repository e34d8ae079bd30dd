// Stand-in for the Singular SDK (not served by the registry; attribution is a service that cannot be had here):
// called with the deep link read from the opening intent.
package com.singular.sdk;

public interface SingularLinkHandler {
  void onResolved(SingularLinkParams params);
}
