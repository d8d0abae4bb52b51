/*
 * Pairs nav header images with caption string ids. One pair is drawn at random when the object is
 * first initialized, and drawable and text both read that same pair, so the image and caption
 * always match.
 */
package com.taldavo.hopwallet.ui.common

import com.taldavo.hopwallet.R
import java.security.SecureRandom

/**
 * Content for the nav header
 */
object NavHeaderContent {
    val items = arrayOf(
        Pair(R.drawable.bolivia_in_doubt, R.string.bolivia_in_doubt),
        Pair(R.drawable.parque_del_cafe, R.string.parque_del_cafe),
        Pair(R.drawable.clothes_line_ecuador, R.string.clothes_line_ecuador),
        Pair(R.drawable.lago_cocibolca_nica, R.string.lago_cocibolca_nica),
        Pair(R.drawable.kids_oaxaca_mexico, R.string.kids_oaxaca_mexico),
        Pair(R.drawable.lago_atitlan, R.string.lago_atitlan),
        Pair(R.drawable.pelikans_galapagos, R.string.pelikans_galapagos),
        Pair(R.drawable.market_vendor_mexico, R.string.market_vendor),
        Pair(R.drawable.bird_galapagos, R.string.bird_galapagos),
        Pair(R.drawable.siete_colores_peru, R.string.siete_colores_peru),
        Pair(R.drawable.perito_moreno, R.string.perito_moreno),
        )

    /**
     * Chosen once per process, because an object is initialized only once, so the header keeps the
     * same picture until the process restarts.
     */
    private val pair = items[SecureRandom().nextInt(items.size)]

    val drawable: Int
        get() {
           return pair.first
        }

    val text: Int
        get() {
            return pair.second
        }

}
