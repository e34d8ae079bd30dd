// Stand-in for the Singular SDK (not served by the registry; attribution is a service that cannot be had here):
// init keeps the config and answers the opening intent's deep link locally (the "_dl"/"_p" query
// parameters of a link, or a URI whose scheme or host is one of the given ones); events, revenue
// and the data-sharing flag are kept in memory, nothing is sent.
package com.singular.sdk;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Singular {

  private static SingularConfig config;
  private static Boolean limitDataSharing;
  private static final List<String> events = Collections.synchronizedList(new ArrayList<>());

  private Singular() {
  }

  public static boolean init(Context context, SingularConfig singularConfig) {
    config = singularConfig;
    if (singularConfig.linkHandler != null && singularConfig.linkIntent != null) {
      Uri data = singularConfig.linkIntent.getData();
      if (data != null) {
        SingularLinkParams params = resolve(data, singularConfig.linkDomains);
        if (params != null) {
          singularConfig.linkHandler.onResolved(params);
        }
      }
    }
    return true;
  }

  private static SingularLinkParams resolve(Uri data, List<String> domains) {
    if (data.isHierarchical()) {
      String deeplink = data.getQueryParameter("_dl");
      if (deeplink != null) {
        return new SingularLinkParams(deeplink, data.getQueryParameter("_p"), false);
      }
    }
    if (domains.contains(data.getScheme()) || domains.contains(data.getHost())) {
      return new SingularLinkParams(data.toString(), null, false);
    }
    return null;
  }

  public static boolean event(String name) {
    events.add(name);
    return true;
  }

  public static boolean event(String name, Object... args) {
    events.add(name + " " + Arrays.toString(args));
    return true;
  }

  public static boolean customRevenue(String name, String currency, double amount) {
    events.add(name + " " + currency + " " + amount);
    return true;
  }

  public static boolean customRevenue(String name, String currency, double amount, String productSku) {
    events.add(name + " " + currency + " " + amount + " " + productSku);
    return true;
  }

  public static void limitDataSharing(boolean limit) {
    limitDataSharing = limit;
  }
}
