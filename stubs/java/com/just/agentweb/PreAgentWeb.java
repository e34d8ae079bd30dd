// Stand-in for AgentWeb (not served by the registry): the created web view, waiting for a url.
package com.just.agentweb;

public final class PreAgentWeb {

  private final AgentWeb agentWeb;

  PreAgentWeb(AgentWeb agentWeb) {
    this.agentWeb = agentWeb;
  }

  public PreAgentWeb ready() {
    return this;
  }

  /** Loads {@code url} and hands back the AgentWeb. */
  public AgentWeb go(String url) {
    agentWeb.load(url);
    return agentWeb;
  }
}
