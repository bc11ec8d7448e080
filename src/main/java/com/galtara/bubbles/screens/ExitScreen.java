/*
 * populate takes one of two paths. When confirmExit is off, it takes a short path. Otherwise it
 * logs an event and shows the EXIT scene. If that show returns false, it falls back to the in-game
 * scene plus a centred label. It then adds yes and no buttons to root, and share and
 * cross-promotion parts when their flags are set. Yes repeats the g.a.d() call of the short path,
 * no opens a new MainMenuScreen, and a promo click records analytics under the promo's campaign
 * name.
 */
package com.galtara.bubbles.screens;

import com.galtara.bubbles.Assets;
import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.EventLogger;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.SceneNavigator;
import com.galtara.bubbles.ShareManager;
import com.galtara.bubbles.services.Analytics;
import com.galtara.bubbles.services.CrossPromotionService;
import com.galtara.bubbles.ui.ButtonFactory;

/**
 * Exit confirmation screen. What it builds depends on GameConfig flags. With confirmExit false,
 * it only shows the main menu scene and adds no buttons.
 */
public final class ExitScreen extends BaseScreen {

	@Override
	protected final void populate(com.badlogic.gdx.scenes.scene2d.e root) {
        if (!GameConfig.confirmExit) {
            // The yes button below runs this same g.a.d() call.
            com.badlogic.gdx.g.a.d();
            SceneNavigator.show(root, SceneNavigator.Scene.MAIN_MENU);
        } else {
            // Logged with 0 for both numeric arguments, once each time the confirmation scene is
            // built.
            EventLogger.getInstance().log(EventLogger.Kind.OTHER, 0, 0);

            // A false result from show triggers the fallback: the INGAME scene plus a label built
            // by hand from the menu atlas.
            if (!SceneNavigator.show(root, SceneNavigator.Scene.EXIT)) {
                SceneNavigator.show(root, SceneNavigator.Scene.INGAME);

                com.badlogic.gdx.scenes.scene2d.ui.c exitLbl = new com.badlogic.gdx.scenes.scene2d.ui.c(
                        new com.badlogic.gdx.scenes.scene2d.b.i(Assets.menu.atlas.a("exit/exit-lbl")));

                // x is 240 minus half of exitLbl.f(), so with f() = 200 the label sits at 140; y
                // is fixed at 200.
                exitLbl.a(
                        240.0F - exitLbl.f() / 2.0F,
                        200.0F);
                root.b(exitLbl);
            }

            com.badlogic.gdx.scenes.scene2d.ui.c yesButton = ButtonFactory.button(
                    "exit/yes-btn",
                    GameConfig.yesButtonX,
                    GameConfig.yesButtonY);

            yesButton.a(new com.badlogic.gdx.scenes.scene2d.b.b() {
                @Override
                public final void a(com.badlogic.gdx.scenes.scene2d.f event) {
                    com.badlogic.gdx.g.a.d();
                }
            });

            com.badlogic.gdx.scenes.scene2d.ui.c noButton = ButtonFactory.button(
                    "exit/no-btn",
                    GameConfig.noButtonX, GameConfig.noButtonY);
            noButton.a(new com.badlogic.gdx.scenes.scene2d.b.b() {
                @Override
                public final void a(com.badlogic.gdx.scenes.scene2d.f event) {
                    // No opens a new MainMenuScreen rather than reusing an existing one.
                    BubblesGame.instance.showScreen(new MainMenuScreen());
                }
            });

            // Share is offered only when shareEnabled is set.
            if (GameConfig.shareEnabled) {
                com.badlogic.gdx.scenes.scene2d.ui.c shareButton = ButtonFactory.button(
                        "social/share-btn",
                        GameConfig.shareButtonX, GameConfig.shareButtonY);

                shareButton.a(new com.badlogic.gdx.scenes.scene2d.b.b() {
                    @Override
                    public final void a(com.badlogic.gdx.scenes.scene2d.f event) {
                        ShareManager.share();
                        // Each share tap from this screen is tracked with label "0" and value 0.
                        Analytics.trackEvent("Share", "Exit screen", "0", 0L);
                    }
                });
                root.b(shareButton);
            }

            if (GameConfig.exitPromoEnabled) {
                com.badlogic.gdx.scenes.scene2d.e promoGroup = new com.badlogic.gdx.scenes.scene2d.e();
                // getRandomPromo may return null; the empty promoGroup is still added to root in
                // that case.
                final CrossPromotionService.PromoOptions randomPromo = CrossPromotionService.getRandomPromo();

                if (randomPromo != null) {
                    com.badlogic.gdx.graphics.g2d.o randomTexture = randomPromo.getRandomTexture();

                    randomTexture.l.b(com.badlogic.gdx.graphics.m.a.Linear, com.badlogic.gdx.graphics.m.a.Linear);

                    com.badlogic.gdx.scenes.scene2d.ui.c promoButton = new com.badlogic.gdx.scenes.scene2d.ui.c(randomTexture);
                    // q and r are both multiplied by promoScale. With q = 200 and promoScale 0.5,
                    // the first argument is 100.
                    promoButton.b(
                            randomTexture.q * GameConfig.promoScale,
                            randomTexture.r * GameConfig.promoScale);

                    // x is half of ScreenSize.width minus half of promoButton.f(), so a width of
                    // 480 and an f() of 100 give 190; y comes from GameConfig.promoY.
                    promoButton.a(
                            ScreenSize.width / 2.0F - promoButton.f() / 2.0F,
                            GameConfig.promoY);

                    promoButton.a(new com.badlogic.gdx.scenes.scene2d.b.b() {
                        @Override
                        public final void a(com.badlogic.gdx.scenes.scene2d.f event) {
                            // The click passes the target URL to g.f.a and then records two
                            // analytics entries with the campaign name: a logged event and a
                            // tracked event with value 1.
                            com.badlogic.gdx.g.f.a(randomPromo.getTargetUrl());
                            Analytics.logEvent("CrossPromotionEnter",
                                    randomPromo.campaignName);
                            Analytics.trackEvent(
                                    "CrossPromotion",
                                    "ExitEnter",
                                    randomPromo.campaignName,
                                    1L);
                        }
                    });
                    // Only the promo button goes through ButtonFactory.track here.
                    ButtonFactory.track(promoButton);
                    promoGroup.b(promoButton);
                }
                root.b(promoGroup);
            }

            // The yes and no buttons are handed to root after the share and promo parts.
            root.b(yesButton);
            root.b(noButton);
        }
	}

	/**
	 * There is nothing to release, since the class keeps no fields.
	 */
	@Override
	protected final void dispose() {}
}
