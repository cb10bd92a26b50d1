package com.zalmeno.bromleypermanence.util

class CalculateLowestCommonMultiple {

    //Greatest common divisor, used to build the lowest common multiple
    private fun gcd(x: Int, y: Int): Int =
        if (y != 0) gcd(y, x % y) else x

    fun getLcm(numbers: List<Int>): Int? {

        // An empty list throws here. For [4, 6] the result is 6 * 4 / gcd(6, 4) = 24 / 2 = 12.
        var ans: Int = numbers[0]
        var i = 1

        while (i < numbers.size){
            ans = numbers[i] * ans / gcd(numbers[i], ans)
            i++
        }

        // Never null, despite the nullable return type.
        return ans
    }
}
