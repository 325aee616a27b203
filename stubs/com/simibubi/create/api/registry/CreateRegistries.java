// Stand-in for Create's CreateRegistries.
package com.simibubi.create.api.registry;

import net.minecraft.resources.ResourceKey;

public class CreateRegistries {
    public static final ResourceKey<net.minecraft.core.Registry<com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPointType>> ARM_INTERACTION_POINT_TYPE =
        ResourceKey.create("create:arm_interaction_point_type");
}
