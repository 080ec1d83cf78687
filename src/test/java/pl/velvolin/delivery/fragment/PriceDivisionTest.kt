/*
 * Tests the delivery price calculation on a definition parsed from JSON, with a base value of
 * 10.00, a cash-on-delivery percentage, a discount and a declared-value percentage. calculate sets
 * the total and final prices. The discount calls then change the final price, and a listener hears
 * the final price after each change, starting with calculate itself.
 */
package pl.velvolin.delivery.fragment

import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.velvolin.data.delivery.adding.PriceDefinition

class PriceDivisionTest {

    private val definition = ObjectMapper().readValue(
        """{"price": {"value": "10.00", "cd_percent_without_discount": 2, "discount": 50, "oc_percent": 1}}""",
        PriceDefinition::class.java,
    )

    @Test
    fun theCashOnDeliveryAndTheDeclaredValueAddToTheBasePrice() {
        val division = PriceDivision()
        // With cash on delivery and a declared value of 200 the total rises from 10.00 to 13.50;
        // with neither it stays at the base price.
        division.calculate(definition, 150.0, true, 200.0)
        assertEquals(13.50, division.totalPrice, 0.0)
        assertEquals(13.50, division.finalPrice, 0.0)

        division.calculate(definition, 150.0, false, 0.0)
        assertEquals(10.00, division.totalPrice, 0.0)
    }

    @Test
    fun aDiscountIsRoundedToCentsAndTheListenerHearsEachChange() {
        val division = PriceDivision()
        val heard = mutableListOf<Double>()
        division.setListener { _, final, _ -> heard += final }
        division.calculate(definition, 150.0, true, 200.0)

        // A quarter of 13.50 is 3.375, which is rounded to the cent as 3.38, leaving 10.12. The
        // heard values are rounded to cents before comparing, because the final price is a double.
        division.setDiscountRatio(1, 4)
        assertEquals(3.38, division.discountAmount, 0.0)
        assertEquals(10.12, division.finalPrice, 1e-9)
        assertEquals("10.12", division.formatPriceDot(division.finalPrice))

        division.applyFullDiscount()
        assertEquals(0.0, division.finalPrice, 0.0)
        division.clearDiscount()
        assertEquals(listOf(13.50, 10.12, 0.0, 13.50), heard.map { Math.round(it * 100) / 100.0 })
    }
}
