/*
 * Keeps its backing objects in the two fields m_oJSON and host, and which objects they are depends
 * on the constructor that ran. With a Context it sends billing log events through a
 * PositionStrategy transport, with a Writer it streams JSON into a JsonWriter and hands objects to
 * a ValueSerializer, and with a PackageProvider it resolves source classes. Each method casts the
 * fields to the types it expects, so it works only on an instance built by the matching
 * constructor. A mismatch throws ClassCastException, except in the two logging methods, which
 * catch it.
 */
package app.billing

import android.content.Context
import collections.ListUtils
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzhy
import com.google.android.gms.internal.play_billing.zzic
import com.google.android.gms.internal.play_billing.zzio
import com.google.android.gms.internal.play_billing.zziv
import descriptors.ResolvedClass
import destination.Destination
import encoding.PayloadEncoding
import io.sentry.ILogger
import io.sentry.n1_2
import io.sentry.t0_2
import io.sentry.vendor.gson.stream.JsonWriter
import javamodel.SourceClass
import lookup.LookupSource
import packages.PackageProvider
import registry.Registry
import resolve.ResolverCache
import serial.ValueSerializer
import transport.TransportHub
import java.io.IOException
import java.io.Writer
import java.util.Arrays
import java.util.Collections
import java.util.HashMap

public class JsonEventWriter : n1_2  {

    @JvmField
    val m_oJSON
            : Any?
    @JvmField
    val host : Any?

    fun logStatus(event: zzic?) {
        // Null events are dropped without a message, and any failure while building or sending,
        // including a failed cast of either field, ends up only as one log line.
        if (event == null) return
        try {
            val builder = zziv.zzv()
            val clientInfo = m_oJSON as zzio?
            if (clientInfo != null) {
                builder.zzk(clientInfo)
            }
            builder.zzj(event)
            (host as PositionStrategy).log(builder.zzc() as zziv)
        } catch (t: Throwable) {
            zzb.zzk("BillingLogger", "Unable to log.")
        }
    }
    fun logEvent(event: zzhy?) {
        if (event == null) return
        try {
            val builder = zziv.zzv()
            val clientInfo = m_oJSON as zzio?
            if (clientInfo != null) {
                builder.zzk(clientInfo)
            }
            builder.zzi(event)
            (host as PositionStrategy).log(builder.zzc() as zziv)
        } catch (t: Throwable) {
            zzb.zzk("BillingLogger", "Unable to log.")
        }
    }
    constructor(context: Context, asdf: zzio?) {
        val logger = PositionStrategy()
        // If transport setup throws, the logger is kept with failed set and no transport, so
        // construction still succeeds.
        try {
            TransportHub.initialize(context)
            val wVar = TransportHub.getInstance()
            logger.transport = wVar.newFactory(Destination.DEFAULT).getTransport("PLAY_BILLING_LIBRARY", PayloadEncoding("proto"), LogEventTransformer.INSTANCE)
        } catch (t: Throwable) {
            logger.failed = true
        }
        host = logger
        m_oJSON = asdf
    }

    constructor(outWriter : Writer, maxDepth : Int) {
        m_oJSON = JsonWriter(outWriter)
        val localLogger = ValueSerializer()
        localLogger.delegate = t0_2(maxDepth)
        host = localLogger
    }
    constructor(classWriter : Registry) {
        // host is a synchronized map, so each single call on it locks the map.
        host = Collections.synchronizedMap(
            HashMap<Any?, Any?>()
        )
        this.m_oJSON = classWriter
    }
    constructor(classDeserialization : PackageProvider) {
        val localLoader = ResolverCache.EMPTY
        this.m_oJSON = classDeserialization
        this.host = localLoader
    }
    @Throws(IOException::class)
    override fun a(): JsonEventWriter {
        val gWriter : JsonWriter = this.m_oJSON as JsonWriter
        // Scopes form a stack in b with its depth in c: value 3 is pushed for the new object, and
        // 123 is the '{' character code.
        gWriter.o()
        gWriter.c()
        val stackSize = gWriter.c
        val stack = gWriter.b
        // grow the scope stack when it is full
        if (stackSize == stack.size) {
            // Doubling copies a full stack of 8 entries into one of 16.
            gWriter.b = Arrays.copyOf(stack, stackSize * 2)
        }
        gWriter.b[gWriter.c++] = 3
        gWriter.a.write(123)
        return this
    }
    /**
     * Closes the object by passing to d the scope value 3 pushed in a(), together with 5 and '}'.
     */
    @Throws(IOException::class)
    override fun b(): JsonEventWriter {
        (this.m_oJSON as JsonWriter).d(3, 5, '}')
        return this
    }
    override fun c(name: String?): JsonEventWriter {
        val gWriter : JsonWriter = this.m_oJSON as JsonWriter
        // The checks run in this order: a null name, a name still pending in f, then a writer
        // whose scope depth c is 0. On success the name is only stored and nothing is written yet.
        if (name == null) {
            throw NullPointerException("name == null")
        } else if (gWriter.f != null) {
            throw IllegalStateException()
        } else if (gWriter.c == 0) {
            throw IllegalStateException("JsonWriter is closed.")
        } else {
            gWriter.f = name
            return this
        }
    }
    @Throws(IOException::class)
    override fun e(value: Long): JsonEventWriter {
        val gWriter: JsonWriter = this.m_oJSON as JsonWriter
        gWriter.o()
        gWriter.c()
        gWriter.a.write(value.toString())
        return this
    }
    @Throws(IOException::class)
    override fun g(value : Boolean?): JsonEventWriter {
        val w : JsonWriter = m_oJSON as JsonWriter
        // Null goes to j, as in h and i, while non-null values are written as the bare words true
        // or false.
        if (value == null) {
            w.j()
        } else {
            w.o()
            w.c()
            w.a.write(if (value) "true" else "false")
        }
        return this
    }
    @Throws(IOException::class)
    override fun h(numberValue: Number?): JsonEventWriter {
        val gWriter : JsonWriter = this.m_oJSON as JsonWriter
        if (numberValue == null) {
            gWriter.j()
        } else {
            gWriter.o()
            val string = numberValue.toString()
            // toString of a non-finite Double or Float gives one of these words, so Double.NaN
            // gives NaN and is rejected. The throw comes after o() has run but before c() and
            // before any text is written.
            if (string == "-Infinity" ||
                string == "Infinity" ||
                string == "NaN") {
                throw IllegalArgumentException("Numeric values must be finite, but was $numberValue")
            }
            gWriter.c()
            gWriter.a.append(string)
        }
        return this
    }


    @Throws(IOException::class)
    override fun i(value : String?): JsonEventWriter {
        val w : JsonWriter = m_oJSON as JsonWriter
        if (value == null) {
            w.j()
        } else {
            w.o()
            w.c()
            w.l(value)
        }
        return this
    }
    @Throws(IOException::class)
    override fun j(value: Boolean): JsonEventWriter {
        val gWriter : JsonWriter = this.m_oJSON as JsonWriter
        gWriter.o()
        gWriter.c()
        val string = if (value) "true" else "false"
        gWriter.a.write(string)
        return this
    }


    /**
     * Passes this writer itself to the ValueSerializer held in host, so it needs the Writer
     * constructor.
     */
    @Throws(IOException::class)
    override fun f(logger: ILogger?, obj: Any?): JsonEventWriter {
        (this.host as ValueSerializer).serialize(this, logger, obj)
        return this
    }

    fun resolveClass(excludedClass: SourceClass): ResolvedClass? {
        val fqn = excludedClass.getFqName()
        if (fqn != null) {
            // the origin kind is queried but its value is not used
            excludedClass.getOriginKind()
        }
        val outerClass = excludedClass.getOuterClass()
        var temp: ResolvedClass? = null
        // A nested class is resolved through its outer class first, recursively, and then looked
        // up by simple name in the outer class's inner scope. This happens even when fqn is null,
        // and any missing step or a result that is not a ResolvedClass gives null.
        if (outerClass != null) {
            val outerResolved = resolveClass(outerClass)
            val innerScope = outerResolved?.getInnerScope()
            val classifier = innerScope?.getClassifier(excludedClass.name, LookupSource.FROM_JAVA_LOADER)
            return if (classifier is ResolvedClass) classifier else temp
        }

        // A top-level class needs a name: the first package found for fqn.parent() is asked to
        // find the class, and no package means null.
        if (fqn == null) {
            return null
        }
        val locatedLoader = this.m_oJSON as PackageProvider

        val loader = ListUtils.firstOrNull(locatedLoader.getPackages(fqn.parent()))
        if (loader != null) {
            temp = loader.scope.javaScope.findClass(excludedClass.name, excludedClass)
        }
        return temp
    }
}
