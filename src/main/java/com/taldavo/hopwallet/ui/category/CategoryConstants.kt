/*
 * Holds the fixed choices shown when editing a category: icon name strings and hex color strings.
 * CategoryFragment's color grid reads gridColors by position. The order of that list decides which
 * color sits in each cell and which color its preselected index picks. Every entry must be a
 * format that Color.parseColor accepts, such as "#RRGGBB". Otherwise the grid throws when it
 * parses that cell.
 */
package com.taldavo.hopwallet.ui.category

/**
 * This is a Kotlin object, so both lists are built once, on first access, and every caller shares
 * them.
 */
object CategoryConstants {

    /**
     * The entries are plain name strings, not resource ids. Nothing here checks that a resource
     * with each name exists, so a renamed or missing one is not caught in this object.
     */
    val icons: List<String> = arrayListOf(
        "ic_bed",
        "ic_utensils",
        "ic_film",
        "ic_boat",
        "ic_cocktail",
        "ic_bribe",
        "ic_rocket",
        "ic_price_tag",
        "ic_adventurer",
        "ic_aeroplane",
        "ic_air_freight",
        "ic_alien",
        "ic_atm",
        "ic_balloons",
        "ic_baseball",
        "ic_beach",
        "ic_beer",
        "ic_bicycle",
        "ic_birthday_cake",
        "ic_bone",
        "ic_caduceus",
        "ic_camera",
        "ic_car",
        "ic_cards",
        "ic_cat",
        "ic_championship",
        "ic_charity",
        "ic_cheers",
        "ic_chicken_leg",
        "ic_confetti",
        "ic_dancing",
        "ic_diver",
        "ic_dog",
        "ic_dress",
        "ic_dumbbell",
        "ic_fashion",
        "ic_ferris_wheel",
        "ic_first_aid_kit",
        "ic_football",
        "ic_fuji_mountain",
        "ic_gas_pump",
        "ic_ghost",
        "ic_groceries",
        "ic_grooming",
        "ic_guitar",
        "ic_hammer_and_wrench",
        "ic_health",
        "ic_hotel",
        "ic_jazz",
        "ic_kayak",
        "ic_lotus",
        "ic_map",
        "ic_medicine",
        "ic_mirror",
        "ic_monas",
        "ic_mountain_peak",
        "ic_necklace",
        "ic_objective",
        "ic_open_magazine",
        "ic_parking",
        "ic_passport",
        "ic_perfume",
        "ic_pillow",
        "ic_pole",
        "ic_popcorn",
        "ic_prison_bus",
        "ic_rental",
        "ic_resort",
        "ic_room_key",
        "ic_riding",
        "ic_running",
        "ic_sausage",
        "ic_shopping_cart",
        "ic_souvenir",
        "ic_spotlights",
        "ic_stethoscope",
        "ic_surf_board",
        "ic_syringe",
        "ic_taxi",
        "ic_tea",
        "ic_tent",
        "ic_theater",
        "ic_tickets",
        "ic_tooth",
        "ic_track",
        "ic_train",
        "ic_ufo",
        "ic_wifi",
        "ic_wine"
    )

    // List of hex RGB color codes offered in the color grid
    val gridColors: List<String> = arrayListOf(
        "#FFD700",  // Gold
        "#3CB371",  // MediumSeaGreen
        "#FF6347",  // Tomato
        "#48D1CC",  // MediumTurquoise
        "#D7BDE2",  // LightLavender
        "#3498DB",  // BrightBlue
        "#DC143C",  // Crimson
        "#17A589",  // Sea Green
        "#e6194B", /* Red*/ "#ffe119", /* Yellow*/ "#4363d8", /*Blue*/
        "#f58231", /* Orange*/ "#911eb4", /* Purple*/ "#42d4f4", /*Cyan*/
        "#f032e6", /*Magenta*/ "#bfef45", /*Lime*/ "#fabebe", /*Pink*/
        "#469990", /*Teal*/ "#9A6324", /*Brown*/ "#e4d4a1", /*Beige*/
        "#800000", /*Maroon*/"#aaffbc", /*Mint*/ "#808000", /*Olive*/
        "#f9b080", /*Coral*/"#000075", /*Navy*/ "#a9a9a9", /*Grey*/
    )

}
