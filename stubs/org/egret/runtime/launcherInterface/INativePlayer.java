// Stand-in for the Egret Native runtime, which no registry serves: not the real engine, it runs and draws no game.
package org.egret.runtime.launcherInterface;

public interface INativePlayer {

    interface INativeInterface {
        void callback(String message);
    }
}
