package app.core;

import agents.AgentRepository;

/**
 * Stand-in for the support-chat SDK's shared services that its generated factory hands to the
 * agent handlers and item view models (the SDK is not served): the operator store.
 */
public class CoreServices extends AgentRepository {
}
