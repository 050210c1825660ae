/*
 * Records mono 16-bit PCM at 48 kHz and hands it to a ReadSampleHandler one frame at a time, as a
 * FloatArray scaled into -1.0 to 1.0. start checks the RECORD_AUDIO permission and builds the
 * AudioRecord. It then installs a periodic listener that reads and converts one frame per
 * notification, and registers this object with the Unity activity's lifecycle. Pause and resume
 * stop and restart recording. stop, also run on destroy, unregisters, releases the echo canceler
 * and recorder, and resets the audio mode.
 */
package mu.cluster.nativelibs.audio

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioRecord.OnRecordPositionUpdateListener
import android.media.MediaRecorder
import android.media.audiofx.AcousticEchoCanceler
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.unity3d.player.UnityPlayer
import kotlin.math.max

// 1フレームのPCMデータ値を-1.0～1.0の範囲に圧縮するための変数
private const val pcmFloatDivision = 1f / 32768f

/**
 * マイククラス.
 */
class Microphone : DefaultLifecycleObserver {
    // どのActivityから呼ばれたかを書き込み、内部でUIスレッドに変換する
    private val activity = UnityPlayer.currentActivity

    private val application = activity.application
    private val context = application.applicationContext
    private val audioManager = context.getSystemService(AudioManager::class.java)!!

    // マイクのサンプリングレート
    private val sampleRate = 48_000
    /**
     * At 30 frames per second, oneFrameDataCount is 48000 / 30 = 1600 samples, and the recorder
     * buffer becomes max(6400, minBufferSize).
     */
    private val frameRate = 30
    private val encoding = AudioFormat.ENCODING_PCM_16BIT
    private val channelMask = AudioFormat.CHANNEL_IN_MONO

    // 1フレーム毎に読み込むデータ数を計算する
    internal val oneFrameDataCount = sampleRate / frameRate

    // 最低で取得できるバッファーサイズ
    private val minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelMask, encoding)

    // バッファーサイズは最低値 と 1フレーム×4 の大きい方を使う
    private val audioRecordBufferSize = max(oneFrameDataCount * 4, minBufferSize)

    private val audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION

    /**
     * Assigned only in start; the observer is added after the recorder is built, so onPause and
     * onResume find it initialized.
     */
    private lateinit var record: AudioRecord

    private var aec: AcousticEchoCanceler? = null

    /**
     * Each sample is divided by 32768 into a new array, so -32768 maps to -1.0 and 16384 to 0.5.
     */
    internal fun ShortArray.toPcmFloatArray(): FloatArray {
        val ret = FloatArray(size)

        var index = 0

        forEach {
            ret[index++] = it * pcmFloatDivision
        }

        return ret
    }

    /**
     * エコーキャンセラーの対応状況を確認する
     */
    fun isAecAvailable(): Boolean {
        // Samsung devices count as unsupported even when the platform reports an echo canceler.
        return AcousticEchoCanceler.isAvailable() && !isSamsungDevice()
    }

    fun isSamsungDevice(): Boolean {
        return Build.MANUFACTURER.equals("samsung", ignoreCase = true)
    }

    /**
     * アプリを閉じた時にマイクデータの受信を終了する.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        stop()
    }

    override fun onPause(owner: LifecycleOwner) {
        record.stop()
    }

    override fun onResume(owner: LifecycleOwner) {
        record.startRecording()
    }

    fun start(handler: ReadSampleHandler) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val mic = AudioFormat.Builder()
            .setEncoding(encoding)
            .setSampleRate(sampleRate)
            .setChannelMask(channelMask)
            .build()

        // With echo cancelling, the speakerphone is turned on, the voice-communication source is
        // used and a canceler is attached to the recorder's session.
        if (isAecAvailable()) {
            audioManager.isSpeakerphoneOn = true
            record = AudioRecord.Builder()
                .setAudioSource(audioSource)
                .setAudioFormat(mic)
                .setBufferSizeInBytes(audioRecordBufferSize)
                .build()

            // create may return null; aec then stays null and nothing is enabled.
            aec = AcousticEchoCanceler.create(record.audioSessionId)?.apply {
                enabled = true
            }
        } else {
            record = AudioRecord.Builder()
                .setAudioSource(MediaRecorder.AudioSource.DEFAULT)
                .setAudioFormat(mic)
                .setBufferSizeInBytes(audioRecordBufferSize)
                .build()
        }

        // Reused for every read; each callback passes a freshly converted float array to the
        // handler.
        val ss = ShortArray(oneFrameDataCount)
        // Notifies every 1600 recorded frames, about every 1/30 second.
        record.positionNotificationPeriod = oneFrameDataCount
        record.setRecordPositionUpdateListener(object : OnRecordPositionUpdateListener {
            override fun onMarkerReached(recorder: AudioRecord) {
            }

            override fun onPeriodicNotification(recorder: AudioRecord) {
                recorder.read(ss, 0, oneFrameDataCount, AudioRecord.READ_BLOCKING)

                handler.updateSample(ss.toPcmFloatArray())
            }
        })
        record.startRecording()

        // Observers are added on the UI thread, and the cast requires the Unity activity to be a
        // LifecycleOwner.
        activity.runOnUiThread { (activity as LifecycleOwner).lifecycle.addObserver(this) }
    }

    /**
     * マイクデータの受信を止めて、リソースを開放する.
     */
    fun stop() {
        activity.runOnUiThread { (activity as LifecycleOwner).lifecycle.removeObserver(this) }
        aec?.release()
        // Guards stop calls made before start built a recorder, such as after a denied permission.
        if (::record.isInitialized) {
            record.stop()
            record.release()
        }
        audioManager.mode = AudioManager.MODE_NORMAL
    }
}
