/*
 * Lets a listener learn that a new audio frame is ready.
 */
package mu.cluster.nativelibs.audio

interface ReadSampleCallback {
    /**
     * サンプル読み込み処理.
     *
     * 録音されたサンプルは、getSample関数を使って呼び出す
     */
    fun onReadSample()
}
