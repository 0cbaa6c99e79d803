// Test helper beside the shop server stand-in (in its package, for the catalogue): the shop putting
// more brands' goods on sale on one server, four brands more and a mask of each brand but 3M's,
// enough brands for a search's filter drawer to offer its full brand list.
package com.ixlevio.standin

import com.google.gson.JsonParser

object MoreBrands {

    fun stock(server: ShopServer) {
        val catalogue = server.store.catalogue
        val brands = JsonParser.parseString("""[{"brandNo": "B07", "brandName": "稳健", "pinyin": "wenjian", "sortNum": 7},
            {"brandNo": "B08", "brandName": "振德", "pinyin": "zhende", "sortNum": 8},
            {"brandNo": "B09", "brandName": "Ansell", "sortNum": 9}, {"brandNo": "B10", "brandName": "Medicom", "sortNum": 10}]""")
        synchronized(server.store) {
            brands.asJsonArray.forEach { catalogue.brands[it.asJsonObject["brandNo"].asString] = it.asJsonObject }
            for (i in 1..9) {
                val brand = catalogue.brands["B%02d".format(i + 1)]!!
                val product = JsonParser.parseString("""{"pdCode": "P10$i", "name": "${brand["brandName"].asString} 一次性医用口罩",
                    "brand": "${brand["brandNo"].asString}", "type": "030101", "unit": "盒", "listed": "2020-01-01 09:00:00", "sales": $i,
                    "images": ["{server}img/goods.png"], "skus": [{"productSku": "SKU10${i}01", "model": "50只/盒", "price": ${29 + i}.0, "stock": 80}]}""").asJsonObject
                val sku = catalogue.Sku(product, product["skus"].asJsonArray[0].asJsonObject)
                catalogue.skus[sku.code()] = sku
                catalogue.products[product["pdCode"].asString] = listOf(sku)
            }
        }
    }
}
