// Stand-in for Create's TransportedItemStackHandlerBehaviour.
package com.simibubi.create.content.kinetics.belt.behaviour;

import java.util.*;
import com.simibubi.create.content.kinetics.belt.transport.TransportedItemStack;

public class TransportedItemStackHandlerBehaviour {
    public static final Object TYPE = new Object();
    public List<TransportedItemStack> items = new ArrayList<>();
    /**
     * The returned results are dropped; Create's behaviour applies them to the items.
     */
    public void handleProcessingOnAllItems(java.util.function.Function<TransportedItemStack, TransportedResult> processFunction) { items.forEach(processFunction::apply); }
    public static final class TransportedResult {
        public static TransportedResult doNothing() { return new TransportedResult(); }
    }
}
