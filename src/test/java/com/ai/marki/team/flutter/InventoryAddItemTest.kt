package com.ai.marki.team.flutter

import com.ai.marki.imgaiprocess.repository.InventoryRepository
import com.ai.marki.protobuf.GetMaterialInfoBySerialRsp
import com.ai.marki.protobuf.MarkiMaterial
import com.ai.marki.team.flutter.api.TeamFlutterService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

// An item added on the Flutter inventory page, opened for the scanned barcode and the chosen team, is found
// by the app's inventory lookup of that barcode in that team; the vehicle page's "create a fleet" opens the team home.
@RunWith(RobolectricTestRunner::class)
class InventoryAddItemTest {

    private var page: ActivityController<FlutterTeamActivity>? = null

    @After
    fun close() = DartUi.close(page)

    @Test
    fun addedItemIsFoundByItsBarcode() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        DartUi.signIn("13922000035")
        val teamId = DartUi.createTeam("store 35")
        val service = Axis.getService(TeamFlutterService::class.java)!!

        val (opened, route) = DartUi.openPage { service.gotoInventoryAddItemPage(it, teamId, "6901234567892") }
        page = opened
        assertEquals("inventory/items/add", route.getString("routeName"))
        val added = GetMaterialInfoBySerialRsp.parseFrom(DartUi.post("/mkg/Stock/addMaterial", MarkiMaterial.newBuilder()
            .setTeamId(route.getString("teamId").toLong()).setSerial(route.getString("serial")).setName("M8 bolt").setNum(40)
            .build()))
        assertEquals(0, added.code)

        val found = runBlocking { InventoryRepository.queryMaterialInfo("6901234567892", teamId) }
        assertEquals(0, found.code)
        assertEquals("M8 bolt" to 40L, found.info.name to found.info.num)
    }

    // The vehicle-info page (opened as a plate result opens it) asks for a fleet to be created (Dart's toCreateTeam):
    // the team home opens over it, where a team is created.
    @Test
    fun vehiclePageCreateFleetOpensTheTeamHome() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        DartUi.signIn("13922000135")
        val service = Axis.getService(TeamFlutterService::class.java)!!
        page = DartUi.openPage { service.toVehicleInfoInput(it, "", "京A12345", 1) }.first

        val (team, route) = DartUi.openPage(page!!.get()) {
            assertEquals(true, DartUi.call("com.ai.marki/vehicleChannel", "toCreateTeam", null))
        }
        team.pause().stop().destroy()
        assertEquals("team_main/main", route.getString("routeName"))
    }
}
