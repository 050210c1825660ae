/*
 * Converts colors between a perceptual space and a linear space. In the perceptual space,
 * lightness lies in [0, 1] and the other two components in [-0.5, 0.5]. The conversion uses two
 * 3x3 matrices with a signed cube root between them: toPerceptual applies forwardMatrix, then the
 * cube root, then inverseMatrix. toLinear, packToLong and getLuminance first clamp to the ranges
 * from getMinRange and getMaxRange, then undo that path with the inverted matrices and cubing. The
 * companion matrices are built once and shared by every instance.
 */
package app.callbacks2

import color.ColorConverter
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sign
import util.MathUtils

class OklabSpace(
  name: String, model: Long, id: Int
) : ColorSpace(name, model, id) {

  /**
   * Runs the toLinear pipeline on scalars without allocating an array, and keeps only the first
   * two output components.
   */
  override fun packToLong(r: Float, g: Float, b: Float): Long {
    val val0 = MathUtils.clamp(r, 0.0f, 1.0f)
    val val1 = MathUtils.clamp(g, -abRange, abRange)
    val val2 = MathUtils.clamp(b, -abRange, abRange)
    val inverse = cubedInverseMatrix
    val x = MatrixUtils.row0(inverse, val0, val1, val2)
    val y = MatrixUtils.row1(inverse, val0, val1, val2)
    val z = MatrixUtils.row2(inverse, val0, val1, val2)

    val cubedX = x * x * x
    val cubedY = y * y * y
    val cubedZ = z * z * z
    val forward = cubedForwardMatrix

    val first = MatrixUtils.row0(forward, cubedX, cubedY, cubedZ)
    val second = MatrixUtils.row1(forward, cubedX, cubedY, cubedZ)

    // The first two components are packed as raw float bits, high and low half
    return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
  }

  override fun toLinear(v: FloatArray): FloatArray {
    // Clamping first keeps the cubing below bounded. For example, (1.2, -0.7, 0.3) becomes (1.0,
    // -0.5, 0.3). The array is changed in place and returned.
    v[0] = MathUtils.clamp(v[0], 0.0f, 1.0f)
    v[1] = MathUtils.clamp(v[1], -abRange, abRange)
    v[2] = MathUtils.clamp(v[2], -abRange, abRange)

    MatrixUtils.multiply(cubedInverseMatrix, v)
    v[0] = v[0] * v[0] * v[0]
    v[1] = v[1] * v[1] * v[1]
    v[2] = v[2] * v[2] * v[2]
    MatrixUtils.multiply(cubedForwardMatrix, v)

    return v
  }

  override fun toPerceptual(v: FloatArray): FloatArray {
    MatrixUtils.multiply(forwardMatrix, v)
    // Taking the root of abs and multiplying by sign keeps negative values real; for example, -8
    // maps to -2 instead of NaN.
    v[0] = sign(v[0]) * abs(v[0]).pow(1.0f / 3.0f)
    v[1] = sign(v[1]) * abs(v[1]).pow(1.0f / 3.0f)
    v[2] = sign(v[2]) * abs(v[2]).pow(1.0f / 3.0f)
    MatrixUtils.multiply(inverseMatrix, v)

    return v
  }

  /**
   * Follows the same steps as toPerceptual, but on scalars, so the caller's values are left
   * untouched. ColorConverter then packs the result with alpha for container.
   */
  override fun toRgbLong(r: Float, g: Float, b: Float, a: Float, container: ColorSpace): Long {
    val forwardedR = MatrixUtils.row0(forwardMatrix, r, g, b)
    val forwardedG = MatrixUtils.row1(forwardMatrix, r, g, b)
    val forwardedB = MatrixUtils.row2(forwardMatrix, r, g, b)
    @Suppress("NAME_SHADOWING")
    val r = sign(forwardedR) * abs(forwardedR).pow(1.0f / 3.0f)

    @Suppress("NAME_SHADOWING")
    val g = sign(forwardedG) * abs(forwardedG).pow(1.0f / 3.0f)

    @Suppress("NAME_SHADOWING")
    val b = sign(forwardedB) * abs(forwardedB).pow(1.0f / 3.0f)

    val inverse = inverseMatrix

    val rFinal = MatrixUtils.row0(inverse, r, g, b)
    val gFinal = MatrixUtils.row1(inverse, r, g, b)
    val bFinal = MatrixUtils.row2(inverse, r, g, b)

    return ColorConverter.toRgbLong(rFinal, gFinal, bFinal, a, container)
  }

  override fun getLuminance(r: Float, g: Float, b: Float): Float {
    val val0 = MathUtils.clamp(r, 0.0f, 1.0f)
    val val1 = MathUtils.clamp(g, -abRange, abRange)
    val val2 = MathUtils.clamp(b, -abRange, abRange)

    val inverse = cubedInverseMatrix

    val x = MatrixUtils.row0(inverse, val0, val1, val2)
    val y = MatrixUtils.row1(inverse, val0, val1, val2)
    val z = MatrixUtils.row2(inverse, val0, val1, val2)

    // Returns the third component of the same linear result that toLinear would produce.
    return MatrixUtils.row2(cubedForwardMatrix, x * x * x, y * y * y, z * z * z)
  }

  override fun getMinRange(i: Int): Float = when (i) {
    0 -> 0.0f
    else -> -abRange
  }

  override fun getMaxRange(i: Int): Float = when (i) {
    0 -> 1.0f
    else -> abRange
  }

  companion object {
    private const val abRange = 0.5f

    /**
     * Before any use, forwardMatrix is multiplied with a white-point adaptation built from the
     * Bradford transform between the two listed white points.
     */
    @JvmField
    val forwardMatrix = MatrixUtils.multiplyMatrix(
      floatArrayOf(
        0.8189330101f,
        0.0329845436f,
        0.0482003018f,
        0.3618667424f,
        0.9293118715f,
        0.2643662691f,
        -0.1288597137f,
        0.0361456387f,
        0.6338516800f,
      ),
      MatrixUtils.whitePointMatrix(Adaptation.Bradford.transform,
        floatArrayOf(0.964212f, 1.0f, 0.8251883f),
        floatArrayOf(0.95042855f, 1.0f, 1.0889004f))
    )

    @JvmField
    val inverseMatrix = floatArrayOf(
      0.2104542553f,
      1.9779984951f,
      0.0259040371f,
      0.7936177850f,
      -2.4285922050f,
      0.7827717662f,
      -0.0040720468f,
      0.4505937099f,
      -0.8086757660f,
    )

    /**
     * Inverting the two companion matrices gives the reverse path used by toLinear, packToLong and
     * getLuminance.
     */
    @JvmField
    val cubedForwardMatrix = MatrixUtils.invert(
      forwardMatrix
    )

    @JvmField
    val cubedInverseMatrix = MatrixUtils.invert(
      inverseMatrix
    )
  }
}
