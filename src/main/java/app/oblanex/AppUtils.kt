/*
 * Gathers independent static helpers: bit packing and little-endian reads, a SHA-256 digest over
 * files, layout bound arithmetic, kind and type-origin rules, a lazily created shared
 * AssetPackComponent, a resource lookup and a timeout runner. The only shared state is the
 * instance field, which getInstance fills once under the companion's lock. withTimeoutOrNull
 * creates an oj.m2_2 and hands it to runWithTimeout, which starts the timer, runs the block and
 * turns the outcome into a value, a suspension marker or a thrown exception.
 */
package app.oblanex

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.Base64
import com.google.android.gms.common.internal.q_2
import ea.u4_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import m1.a1_2
import rh.e_2
import z.p_2

public open class AppUtils : wf.a_2 {
    public companion object {
        @JvmField
        public var instance: AssetPackComponent? = null

        @JvmStatic
        public fun wrapWithTimestamp(timestamp: Long, value: Float): p_2 {
            return p_2(value, a1_2(timestamp))
        }

        // Packs a into the high 32 bits and b into the low 32 bits
        @JvmStatic
        public fun packIntPair(a: Int, b: Int): Long {
            // Masking b to 32 bits keeps a negative b from sign-extending over a's half; for
            // example, a = 1 and b = -1 give 0x1_FFFFFFFF.
            return (b.toLong() and 0xffffffffL) or (a.toLong() shl 32)
        }

        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        public fun computeSha256(files: List<File>): String {
            // All files feed one digest in list order, so reordering the list changes the hash,
            // and an empty list hashes zero bytes. use closes each stream even when a read throws.
            val digester = MessageDigest.getInstance("SHA256")
            val buffer = ByteArray(8192)

            // Loop through each file
            files.forEach { file ->
                file.inputStream().use { fis ->
                    var n: Int
                    while (fis.read(buffer)
                            .also { n = it } != -1
                    ) {
                        if (n > 0) {
                            // The digester is updated with the read bytes
                            digester.update(buffer, 0, n)
                        }
                    }
                }
            }
            // Flags 11: URL_SAFE | NO_WRAP | NO_PADDING
            return Base64.encodeToString(digester.digest(), 11)
        }

        @JvmStatic
        public fun computeCellBounds(
            screenDensity: z1.g0_2,
            layoutDirection: Int,
            boxLayoutMeasurement: o2.t0_2,
            enabledBoxMeasurable: i2.a0_2?,
            isBeginningToEnd: Boolean,
            gizmoSize: Int
        ): l1.d_2 {
            // Without a measurable, the default l1.d_2.e is the base.
            val baseBounds = if (enabledBoxMeasurable != null) {
                enabledBoxMeasurable.c(boxLayoutMeasurement.b.b(layoutDirection))
            } else {
                l1.d_2.e
            }
            val elementGap = screenDensity.S0(l0.l1_2.b)
            val previousY = baseBounds.a
            // Keeps the base bounds but replaces two positions, mirrored against gizmoSize when
            // isBeginningToEnd. Example: gizmoSize 100, base.a 20 and gap 8 give 72 and 80
            // mirrored, or 20 and 28 otherwise; both spans are one gap wide.
            return l1.d_2.a(
                baseBounds,
                if (isBeginningToEnd) gizmoSize - previousY - elementGap else previousY,
                if (isBeginningToEnd) gizmoSize - previousY else elementGap + previousY,
                0.0F,
                10
            )
        }

        @JvmStatic
        public fun convertTime(sourceDuration: Long, sourceUnit: nj.d_2, targetUnit: nj.d_2): Long {
            return targetUnit.a.convert(sourceDuration, sourceUnit.a)
        }

        @JvmStatic
        public fun readShortLE(offset: Int, data: ByteArray): Int {
            // Gives an unsigned value from 0 to 65535, because masking with 0xFF stops sign
            // extension; bytes 0x34, 0x12 give 0x1234 (4660). offset + 1 must lie inside data.
            return data[offset].toInt() and 0xFF or (data[offset + 1].toInt() and 0xFF shl 8)
        }

        @JvmStatic
        public fun equalsNullable(current: Any?, compareTo: Any?): Boolean {
            // Two nulls match by identity, and a null current against a non-null value gives false
            // without calling equals.
            return current === compareTo || current != null && current == compareTo
        }

        @JvmStatic
        public fun findAnnotation(
            annotations: Array<Annotation>,
            fqName: ki.c_2
        ): e_2? {
            // The first annotation whose chain through b1.d_2.s, b1.d_2.u and rh.d_2.a has b()
            // equal to fqName is wrapped in e_2; no match gives null.
            return annotations.firstOrNull {
                rh.d_2.a(
                    b1.d_2.u(
                        b1.d_2.s(
                            it
                        )
                    )
                ).b() == fqName
            }?.let(::e_2)
        }

        @JvmStatic
        public fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<e_2> {
            return annotations.mapTo(ArrayList(annotations.size)) { annotation -> e_2(annotation) }
        }


        @JvmStatic
        public fun getClassName(obj: Any?): String? {
            // canonicalName is null for local and anonymous classes, so simpleName is used for
            // them; a null obj gives null.
            return obj?.javaClass?.canonicalName ?: obj?.javaClass?.simpleName
        }

        @JvmStatic
        public fun unwrapAbbreviation(attributes: bj.g0_2): bj.g0_2? {
            return (attributes as? bj.x1_2)?.O()
        }

        @JvmStatic
        public fun isSpecialKind(kind: Int): Boolean {
            // True only for 2, 3 and 7.
            return kind == 2
                    || kind == 7
                    || kind == 3
        }


        @JvmStatic
        public fun isConflictingKind(kind: Int, otherKind: Int): Boolean {
            // The rules are one-sided: (3, 1) is true but (1, 3) is false, and (5, 6) is true but
            // (6, 5) is false. A first kind outside 2 to 6 never conflicts.
            val conflictingKindA5 = kind == 5
            if (conflictingKindA5 && otherKind != 5) return true

            if (kind == 6 && otherKind != 6
                && otherKind != 5
            ) return true

            if (kind == 4 && otherKind != 4) return true

            if (kind == 3 && (otherKind == 2
                        || otherKind == 7 || otherKind == 1 || otherKind == 8)
            ) return true

            if (kind == 2 && (otherKind == 1 || otherKind == 8)) return true

            return false
        }


        /**
         * unwrapAbbreviation gives null for any origin that is not a bj.x1_2, so such an origin
         * leaves the type as is, apart from the bj.x1_2 unwrapping.
         */
        @JvmStatic
        public fun replaceOrigin(
            type: bj.y1_2,
            origin: bj.g0_2
        ): bj.y1_2 = type.withOriginRecursive(unwrapAbbreviation(origin))

        @JvmStatic
        public fun bj.y1_2.withOriginRecursive(origin: bj.g0_2?): bj.y1_2 = when {
            // A bj.x1_2 is unwrapped through B() before the null and equality checks, so those
            // checks apply to the inner type. Any subtype other than bj.o0_2 or bj.a0_2 throws.
            this is bj.x1_2 -> this.B().withOriginRecursive(origin)
            origin == null || origin == this -> this
            this is bj.o0_2 -> bj.r0_2(this, origin)
            this is bj.a0_2 -> bj.c0_2(this, origin)
            else -> throw NoWhenBranchMatchedException()
        }

        // Returns the right-hand entry at the index of the first left-hand entry equal to moduleName
        @JvmStatic
        public fun lookupMapped(moduleName: String?, left: Array<String?>, right: Array<String?>): String? {
            // Only the first min(left.size, right.size) pairs are scanned. A null moduleName
            // matches a null entry, and the first duplicate wins. Null comes back both for no
            // match and for a null right-hand entry.
            val count = minOf(left.size, right.size)
            for (index in 0 until count) {
                val s = left[index]
                if (moduleName == null && s == null || moduleName != null && moduleName == s) {
                    return right[index]
                }
            }
            return null
        }

        @Synchronized
        @JvmStatic
        public fun getInstance(context: Context): AssetPackComponent {
            // Because the check and the creation share one lock, concurrent first calls build a
            // single instance, and later calls ignore the context passed.
            if (instance == null) {
                var ctx = context
                // Stores the application context when one exists, so the long-lived instance does
                // not hold the caller's context.
                if (ctx.applicationContext != null) {
                    ctx = context.applicationContext
                }
                val localTestingConfig = LocalTestingConfig(ctx)
                instance = AssetPackComponent(localTestingConfig)
            }
            return instance!!
        }


        // log wrong types at debug level
        @JvmStatic
        public fun logWrongType(logger: ILogger, clazz: Class<*>, hint: Any?) {
            logger.log(
                SentryLevel.DEBUG, "%s is not %s",
                if (hint != null) hint.javaClass.canonicalName else "Hint",
                clazz.canonicalName
            )
        }

        @JvmStatic
        public fun Context.readGoogleAppId(packageName: String?): String? {
            q_2.h(this)
            val resources = resources
            val appContext = this
            // A null or empty packageName falls back to u4_2.a of this context.
            val ownerPackageName = if (TextUtils.isEmpty(packageName)) u4_2.a(appContext) else packageName
            val appIdResourceId = resources.getIdentifier(
                "google_app_id",
                "string",
                ownerPackageName
            )
            // getIdentifier returns 0 for an absent resource; that case and a NotFoundException on
            // read both yield null.
            return if (appIdResourceId != 0) {
                try {
                    resources.getString(appIdResourceId)
                } catch (e: Resources.NotFoundException) {
                    null
                }
            } else {
                null
            }
        }

        @Suppress("IntroduceWhenSubject")
        @JvmStatic
        public fun <T> runWithTimeout(coroutine: oj.m2_2<T>, block: suspend CoroutineScope.() -> T?): Any? {
            val handle = oj.q0_2.b(coroutine.d.context).invokeOnTimeout(coroutine.e, coroutine, coroutine.c)
            coroutine.x0(oj.z0_2(handle))
            val result = try {
                (block as Function2<Any?, Any?, Any?>).invoke(coroutine, coroutine)
            } catch (e: Throwable) {
                oj.v_2(e, false)
            }
            // After a suspension the coroutine finishes later. Otherwise U settles it, and the
            // state oj.v1_2.b also reports a suspension.
            return if (result === COROUTINE_SUSPENDED) {
                COROUTINE_SUSPENDED
            } else {
                val state = coroutine.U(result)
                when {
                    state === oj.v1_2.b -> COROUTINE_SUSPENDED

                    state is oj.v_2 -> {
                        // A failed state rethrows its cause unless that cause is this coroutine's
                        // own timeout; any other state is unwrapped by oj.v1_2.a.
                        val cause = state.a

                        when {
                            // Our own timeout: rethrow the block's failure or return its result
                            cause is TimeoutCancellationException && cause.a === coroutine -> when (result) {
                                is oj.v_2 -> throw result.a
                                else -> result
                            }

                            else -> throw cause
                        }
                    }

                    else -> oj.v1_2.a(state)
                }
            }
        }

        @JvmStatic
        public suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T?): T? {
            // A zero or negative timeout returns null at once, without running the block.
            if (timeMillis <= 0L) return null
            var coroutine: oj.m2_2<T>? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val timeoutCoroutine = oj.m2_2<T>(timeMillis, uCont)
                    // Set before runWithTimeout runs, so the catch can compare the exception's
                    // coroutine by identity even if the timeout fires during that first run.
                    coroutine = timeoutCoroutine
                    runWithTimeout(timeoutCoroutine, block)
                }
            } catch (e: TimeoutCancellationException) {
                // Return null only if the timeout belongs to this coroutine
                if (e.a !== coroutine)
                    throw e
            }
            return null
        }
    }
}
