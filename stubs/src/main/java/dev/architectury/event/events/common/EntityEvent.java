// Stand-in of Architectury API 9 (stubs/): LIVING_DEATH answers with the first listener result that is not pass.
package dev.architectury.event.events.common;

import java.util.Objects;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public interface EntityEvent {
    Event<LivingDeath> LIVING_DEATH = EventFactory.of(listeners -> (entity, source) -> {
        for (LivingDeath listener : listeners) {
            EventResult result = Objects.requireNonNull(listener.die(entity, source));
            if (result.interruptsFurtherEvaluation()) return result;
        }
        return EventResult.pass();
    });

    interface LivingDeath {
        EventResult die(LivingEntity entity, DamageSource source);
    }
}
