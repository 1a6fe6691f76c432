package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;
import android.graphics.fonts.FontVariationAxis;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

/**
 * Static factory helpers that each call one Android framework constructor, plus three methods
 * whose bodies are empty.
 */
public abstract class RemoteActions{

    /**
     * Both action helpers use the fixed title "Action" and differ only in the content description,
     * "pause" or "play". The icon and PendingIntent are passed through.
     */
    public static RemoteAction createPauseAction( Icon icon,PendingIntent intent){
        return new RemoteAction(icon,"Action","pause",intent);
    }

    public static RemoteAction createPlayAction( Icon icon,PendingIntent intent){
        return new RemoteAction(icon,"Action","play",intent);
    }



    public static void noOpFirst(){}

    public static void noOpSecond() {

    }

    public static void noOpThird() {
    }




    /**
     * "wght" is the registered OpenType weight axis tag. createVariationAxis accepts any tag, and
     * FontVariationAxis rejects an invalid one with IllegalArgumentException.
     */
    public static FontVariationAxis createWeightAxis(float value){
        return new FontVariationAxis("wght",value);
    }


    public static FontVariationAxis createVariationAxis(String tag, float value) {

        return new FontVariationAxis(tag,value);
    }


    /**
     * Loads dex bytecode from the buffer's contents, with parent as the parent class loader.
     */
    public static InMemoryDexClassLoader createInMemoryLoader( ByteBuffer buffer,
            ClassLoader parent) {
        return new InMemoryDexClassLoader(buffer,parent);

    }
}
