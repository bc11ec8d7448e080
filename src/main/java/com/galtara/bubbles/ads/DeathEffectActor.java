/*
 * Scene actor that owns a particle burst: act advances it and draw renders it with the stage's
 * batch. Each INDIVIDUAL_DIE bubble event it receives spawns particles into the burst.
 */
package com.galtara.bubbles.ads;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.ParticleBurst;
import com.galtara.bubbles.events.BubbleDeathMessage;
import com.galtara.bubbles.events.BubbleEvent;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameEventListener;

public final class DeathEffectActor extends Actor implements GameEventListener {

	private ParticleBurst dieEffect;

	public DeathEffectActor() {
		dieEffect = new ParticleBurst(Assets.textures.a("stone"), 400);
	}

	@Override
	public void act(float delta) {
		dieEffect.update(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		dieEffect.draw(batch);
	}

	@Override
	public void onEvent(Object data) {
		GameEvent e = (GameEvent) data;
		if (!(e.getType() instanceof BubbleEvent))
			return;

		switch ((BubbleEvent) e.getType()) {
		case INDIVIDUAL_DIE: {
			BubbleDeathMessage ev = (BubbleDeathMessage) e;
			// Particles appear at the dying bubble's position, colored by Assets.colorOf for its
			// bubble type. The cast assumes INDIVIDUAL_DIE events are BubbleDeathMessage
			// instances.
			dieEffect.spawn(Assets.colorOf(ev.bubbleType), ev.x, ev.y, 1);
			break;
		}
		default: break;
		}
	}
}
