package com.galtara.bubbles.services;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.o;
import com.galtara.bubbles.Assets;

import java.util.Random;

/**
 * Promotions of other games, shipped in promo/promos.txt: one line per campaign, with its name,
 * target URL and one or more texture region names, separated by commas.
 */
public final class CrossPromotionService {
	private static final Random random = new Random();

	public static final class PromoOptions {
		public final String campaignName;
		private final String[] fields;

		PromoOptions(String[] fields) {
			this.fields = fields;
			campaignName = fields[0];
		}

		public o getRandomTexture() {
			return Assets.textures.a(fields[2 + random.nextInt(fields.length - 2)]);
		}

		public String getTargetUrl() {
			return fields[1];
		}
	}

	/** A campaign picked at random, or null when none is shipped. */
	public static PromoOptions getRandomPromo() {
		String list = Gdx.e.internal("promo/promos.txt").readString().trim();
		if (list.isEmpty())
			return null;
		String[] lines = list.split("\\s*\n\\s*");
		return new PromoOptions(lines[random.nextInt(lines.length)].split("\\s*,\\s*"));
	}
}
