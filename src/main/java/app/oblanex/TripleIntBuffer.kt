/*
 * Keeps an int array as a stack of three- and four-int records and quicksorts the three-int
 * records in place. Every int method casts data to IntArray, so it needs the capacity constructor;
 * after the String constructor those casts throw.
 */
package app.oblanex

import java.io.Serializable

public open class TripleIntBuffer {
    @JvmField
    public var data: Serializable

    @JvmField
    public var top: Int = 0

    public constructor(top: Int, data: String) {
        this.top = top
        this.data = data
    }

    public constructor(initialCapacity: Int) {
        data = IntArray(initialCapacity)
    }

    public fun pop(): Int {
        // Pops a single int, so a record comes back in reverse: after pushTriple(10, 20, 5), the
        // pops return 5, then 25, then 15.
        top--
        return (data as IntArray)[top]
    }

    // Stores a record of three ints; the third value is added to the first two
    public fun pushTriple(first: Int, second: Int, third: Int) {
        // Doubles the capacity when the record would reach the array's end; for example, size 6
        // with top 3 grows to 12 before the write.
        if (top + 3 >= (data as IntArray).size) {
            data = (data as IntArray).copyOf(2 * (data as IntArray).size)
        }
        val dataTmp = data as IntArray
        dataTmp[top] = first + third
        dataTmp[top + 1] = second + third
        dataTmp[top + 2] = third
        top += 3
    }

    public fun pushQuad(first: Int, second: Int, third: Int, fourth: Int) {
        if (top + 4 >= (data as IntArray).size) {
            data = (data as IntArray).copyOf(2 * (data as IntArray).size)
        }
        val dataTmp = data as IntArray
        dataTmp[top] = first
        dataTmp[top + 1] = second
        dataTmp[top + 2] = third
        dataTmp[top + 3] = fourth
        top += 4
    }

    // Sorts the three-int records from begin to end (inclusive) by first, then second value
    public fun sortRange(begin: Int, end: Int) {
        // begin and end are record start indices, and the record at end is the pivot. Records
        // smaller than or equal to it move to the front, the pivot lands at lower + 3, and both
        // sides are then sorted recursively.
        if (begin < end) {
            var lower = begin - 3
            for (i in begin until end step 3) {
                val dataTmp = data as IntArray
                val iV0 = dataTmp[i]
                val endV0 = dataTmp[end]
                if (iV0 < endV0 || iV0 == endV0 && dataTmp[i + 1] <= dataTmp[end + 1]) {
                    lower += 3
                    swapRecords(lower, i)
                }
            }
            swapRecords(lower + 3, end)
            sortRange(begin, lower)
            sortRange(lower + 6, end)
        }
    }

    public fun swapRecords(index1: Int, index2: Int) {
        var dataTmp = data as IntArray
        var tmp = dataTmp[index1]
        dataTmp[index1] = dataTmp[index2]
        dataTmp[index2] = tmp
        tmp = dataTmp[index1 + 1]
        dataTmp[index1 + 1] = dataTmp[index2 + 1]
        dataTmp[index2 + 1] = tmp
        tmp = dataTmp[index1 + 2]
        dataTmp[index1 + 2] = dataTmp[index2 + 2]
        dataTmp[index2 + 2] = tmp
    }
}
