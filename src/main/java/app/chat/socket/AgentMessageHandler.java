/*
 * Applies agent socket messages to an AgentRepository. The integer kind fixed at construction
 * chooses the repository call: 0 adds, 1 updates, 2 removes, and any other value sets state. Each
 * branch reads the message id and data in the same way, drops messages that have no id, and passes
 * a null data field on as an empty string.
 */
package app.chat.socket;

import agents.AgentRepository;
import kotlin.jvm.internal.Intrinsics;
import app.handler.MessageHandler;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

public final class AgentMessageHandler implements MessageHandler {

    /**
     * Chooses the repository call made by handle; any value outside 0 to 2, such as 3 or -1, falls
     * to setAgentState.
     */
    public final int kind;

    public final AgentRepository agentRepository;

    public AgentMessageHandler(final AgentRepository agentRepository, int kind) {

        this.kind = kind;

        // Every branch is identical. Because the final field agentRepository is assigned in each
        // case and in default, it gets exactly one assignment on every path, whatever kind is.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(agentRepository, "agentRepository");
                this.agentRepository = agentRepository;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(agentRepository, "agentRepository");
                this.agentRepository = agentRepository;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(agentRepository, "agentRepository");
                this.agentRepository = agentRepository;
                break;

            default:
                Intrinsics.checkNotNullParameter(agentRepository, "agentRepository");
                this.agentRepository = agentRepository;
        }

    }

    @Override
    public void handle(final SocketMessage socketMessage) {
        String id;
        // The switch runs on every message, but kind never changes after construction, so one
        // instance always makes the same repository call.
        switch (this.kind) {
            case 0:
                id = socketMessage.id;
                // A message with a null id is dropped with no repository call and no error.
                if (id != null) {
                    String agentStatus = socketMessage.data;
                    // The repository never receives a null status; a message whose data is null is
                    // passed on with "".
                    if (agentStatus == null) {
                        agentStatus = "";
                    }

                    this.agentRepository.addAgent(id, agentStatus);
                }
                break;
            case 1:
                id = socketMessage.id;
                if (id != null) {
                    String agentStatus = socketMessage.data;
                    if (agentStatus == null) {
                        agentStatus = "";
                    }

                    this.agentRepository.updateAgent(id, agentStatus);
                }
                break;
            case 2:
                id = socketMessage.id;
                if (id != null) {
                    String agentStatus = socketMessage.data;
                    if (agentStatus == null) {
                        agentStatus = "";
                    }

                    this.agentRepository.removeAgent(id, agentStatus);
                }
                break;
            // Reached for any kind other than 0, 1 or 2. For example, kind 7 sets the agent's
            // state rather than rejecting the message.
            default:
                id = socketMessage.id;
                if (id != null) {
                    String agentStatus = socketMessage.data;
                    if (agentStatus == null) {
                        agentStatus = "";
                    }

                    this.agentRepository.setAgentState(id, agentStatus);
                }
        }

    }

}
