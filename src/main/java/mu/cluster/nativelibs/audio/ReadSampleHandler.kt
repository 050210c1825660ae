/*
 * Keeps the latest float audio frame; updateSample replaces it first and then notifies the
 * delegate, which reads sample.
 */
package mu.cluster.nativelibs.audio

class ReadSampleHandler {
    /**
     * Empty until the first frame arrives.
     */
    private var mutableSample = FloatArray(0)

    var sample: FloatArray
        // 音声サンプルデータにアクセスできるようにする
        get() = mutableSample
        private set(value) {
            mutableSample = value
        }

    // 音声サンプルを受信したことを通知するインターフェイス
    var delegate: ReadSampleCallback? = null

    /**
     * サンプル更新処理.
     */
    fun updateSample(sample: FloatArray) {
        this.sample = sample
        delegate?.onReadSample()
    }
}
