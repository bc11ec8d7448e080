/*
 * Re-downloads the level pack when the remote pack URL differs from the one saved under
 * "LAST_WAD_URL". When outdated, it fetches the bytes through NetUtils.loadBytes, overwrites the
 * level file, rebuilds Assets.levelData and saves the new URL. Unless the write throws,
 * LevelParamManager.update always runs afterwards, either directly or from the download callback.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.b_2;
import com.badlogic.gdx.c.a;
import com.badlogic.gdx.g;
import com.badlogic.gdx.utils.af;
import com.badlogic.gdx.utils.h;
import com.galtara.bubbles.services.CrashLogger;
import com.galtara.bubbles.services.UrlResolver;
import com.galtara.util.ResultCallback;

import java.io.IOException;
import java.io.OutputStream;

public final class LevelUpdater implements b_2 {
    public static void updateLevels() {
        String url = UrlResolver.resolve(GameConfig.wadUrlKey);
        // The level pack is downloaded again only when its remote URL changed since the last update
        boolean outdated = !Prefs.get().getString("LAST_WAD_URL", "").equals(url);
        g.a.a("level-updater", "Outdated? " + outdated + "(" + url + ")");
        if (!outdated) {
            LevelParamManager.update();
            return;
        }
        CrashLogger.log("Trying to update levels");
        NetUtils.loadBytes(url, new ResultCallback<byte[]>() {
            @Override
            public void onResult(byte[] data, boolean success) {
                g.a.a("level-updater", "Suceeeded? " + success);
                CrashLogger.log("Level update succeeded?" + success);
                if (success) {
                    a file = g.e.c(Assets.levelFile);
                    OutputStream os = file.n();
                    try {
                        os.write(data);
                    } catch (IOException e) {
                        // A write failure is rethrown before Assets.levelData is rebuilt and the
                        // URL is saved, so the old URL stays stored and LevelParamManager.update
                        // is not reached.
                        throw new h("Error writing file: " + file.a_4 + " (" + file.b + ")", e);
                    } finally {
                        af.a(os);
                    }
                    Assets.levelData = new LevelData(file);
                    // The URL is stored only after the new file is written and loaded, so a failed
                    // download keeps the old value and the next call tries again.
                    Prefs.get().putString("LAST_WAD_URL", url);
                    Prefs.get().flush();
                }
                // Runs on both success and failure, so level parameters are refreshed even when
                // the download did not work.
                LevelParamManager.update();
            }
        });
    }
    @Override
    public void d() {
        updateLevels();
    }
    @Override
    public void a(int width, int height) {
    }
    @Override
    public void c() {
    }
    @Override
    public void b() {
    }
    @Override
    public void e() {
    }
    @Override
    public void a() {
    }
}
