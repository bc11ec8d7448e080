package com.galtara.android;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.utils.Array;
import com.galtara.bubbles.services.AdService;

/** The ad providers, in the order they were added; they follow the activity's lifecycle. */
public final class AdsController implements LifecycleListener {
	public static final class AdsControllerBuilder {
		public final AdsController controller = new AdsController();

		/** The providers take the activity and layout themselves. */
		public AdsControllerBuilder(Activity activity, RelativeLayout layout) {
		}

		public void addProvider(Array<AdService.AdType> types, AdsProvider provider) {
			provider.types = types;
			controller.providers.a(provider);
		}
	}

	private final Array<AdsProvider> providers = new Array<>();

	/** The provider of that name registered for that type, or null. */
	public AdsProvider find(AdService.AdType type, String name) {
		for (AdsProvider provider : providers)
			if (provider.name.equals(name) && provider.types.contains(type))
				return provider;
		return null;
	}

	@Override
	public void pause() {
		for (AdsProvider provider : providers)
			provider.pause();
	}

	@Override
	public void resume() {
		for (AdsProvider provider : providers)
			provider.resume();
	}

	@Override
	public void dispose() {
		for (AdsProvider provider : providers)
			provider.dispose();
	}
}
