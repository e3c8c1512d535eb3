/*
 * Flattens a tree of field nodes into a list of field descriptors by a depth-first walk. addFields
 * adds the descriptor of a single field node. It recurses into the children of sequence,
 * delegating, alternatives and wrapped nodes, while constant nodes and any other node type add
 * nothing. collectFields fills a Kotlin list builder, and getFields only calls it.
 */
package core.field;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FieldCollector {

    public static final void addFields(List<FieldDescriptor> fields, FieldNode node) {
        if (node instanceof SingleFieldNode) {
            fields.add(((SingleFieldNode) node).getDescriptor());
        } else if (node instanceof SequenceNode) {
            for (FieldGroup fieldGroup : ((SequenceNode)node).getGroups()) {
                addFields(fields, fieldGroup);
            }
        } else if (node instanceof ConstantNode) {
            // Contributes no fields.
        } else if (node instanceof DelegatingNode) {
            DelegatingNode condition = (DelegatingNode) node;
            addFields(fields, condition.getDelegate());
        } else if (node instanceof AlternativesNode) {
            AlternativesNode container = (AlternativesNode) node;
            // Primary comes before the alternatives, and nothing is deduplicated. For example, a
            // sequence of [single A, alternatives(primary single B, [single C, single A])] yields
            // [A, B, C, A].
            addFields(fields, container.getPrimary());
            for (FieldNode structuredData : container.getAlternatives()) {
                addFields(fields, structuredData);
            }
        } else if (node instanceof WrappedNode) {
            addFields(fields, ((WrappedNode) node).getWrapped());
        }
    }

    public static final List<FieldDescriptor> collectFields(FieldNode node) {
        List<FieldDescriptor> fields = CollectionsKt.createListBuilder();
        addFields(fields, node);
        return CollectionsKt.build(fields);
    }

    public static final List<FieldDescriptor> getFields(FieldNode node) {
        return collectFields(node);
    }
}
