// Stand-in for Create's CreateRegistries.
package com.simibubi.create.api.registry;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPointType;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public final class CreateRegistries {
    public static final ResourceKey<Registry<ArmInteractionPointType>> ARM_INTERACTION_POINT_TYPE =
        ResourceKey.create("create:arm_interaction_point_type");
}
