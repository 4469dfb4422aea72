/*
 * Holds a ProtoExtensionRegistry together with eleven generic mapping fields, each keyed by a
 * different type. Most of these fields are valued by lists of a_2. The constructor copies
 * references straight into final fields without any checks, so null arguments are kept as they
 * are.
 */
package chat.schema;

import java.util.List;

import sb.a_2;
import sb.b_2;
import sb.c_2;
import sb.i_2;
import sb.l_2;
import sb.n_2;
import sb.q_2;
import sb.s_2;
import sb.u_2;

import proto.ProtoExtensionRegistry;
import yb.h_2;

public class ChatSchema {
    public final ProtoExtensionRegistry context;

    public final h_2.f_2<c_2, List<a_2>> sessionTypeMap;
    public final h_2.f_2<b_2, List<a_2>> messageTypeMap;
    public final h_2.f_2<i_2, List<a_2>> stateTypeMap;
    public final h_2.f_2<n_2, List<a_2>> eventTypeMap;
    /**
     * errorTypeMap and resultTypeMap share the key type n_2 with eventTypeMap, so only the field
     * chosen tells these three apart.
     */
    public final h_2.f_2<n_2, List<a_2>> errorTypeMap;
    public final h_2.f_2<n_2, List<a_2>> resultTypeMap;
    public final h_2.f_2<sb.f_2, List<a_2>> attachmentTypeMap;

    /**
     * This is the only field whose value is a single a_2.b_2.c_2 rather than a list.
     */
    public final h_2.f_2<n_2, a_2.b_2.c_2> paginationMap;
    public final h_2.f_2<u_2, List<a_2>> typingMap;
    public final h_2.f_2<q_2, List<a_2>> historyMap;
    public final h_2.f_2<s_2, List<a_2>> profileMap;

    public ChatSchema(ProtoExtensionRegistry context,
                      h_2.f_2<l_2, Integer> statusMap,
                      h_2.f_2<c_2, List<a_2>> sessionTypeMap,
                      h_2.f_2<b_2, List<a_2>> messageTypeMap,
                      h_2.f_2<i_2, List<a_2>> stateTypeMap,
                      h_2.f_2<n_2, List<a_2>> eventTypeMap,
                      h_2.f_2<n_2, List<a_2>> errorTypeMap,
                      h_2.f_2<n_2, List<a_2>> resultTypeMap,
                      h_2.f_2<sb.f_2, List<a_2>> attachmentTypeMap,
                      h_2.f_2<n_2, a_2.b_2.c_2> paginationMap,
                      h_2.f_2<u_2, List<a_2>> typingMap,
                      h_2.f_2<q_2, List<a_2>> historyMap,
                      h_2.f_2<s_2, List<a_2>> profileMap) {
        this.context = context;
        this.sessionTypeMap = sessionTypeMap;
        this.messageTypeMap = messageTypeMap;
        this.stateTypeMap = stateTypeMap;
        this.eventTypeMap = eventTypeMap;
        this.errorTypeMap = errorTypeMap;
        this.resultTypeMap = resultTypeMap;
        this.attachmentTypeMap = attachmentTypeMap;
        this.paginationMap = paginationMap;
        this.typingMap = typingMap;
        this.historyMap = historyMap;
        this.profileMap = profileMap;
    }
}
