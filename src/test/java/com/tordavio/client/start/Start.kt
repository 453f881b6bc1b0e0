// The start command (README): the backend stand-in, then the program under Robolectric, its host.
package com.tordavio.client.start

import com.tordavio.stubs.server.BackendServer
import com.tordavio.wagz.BuildConfig
import java.net.URI
import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/** Arguments: `--again` starts the program a second time; `--sign-in EMAIL PASSWORD` does too, then signs in on the sign-in screen. */
fun main(args: Array<String>) {
    val server = BackendServer().start(URI(BuildConfig.API_BASE_URL).port)
    args.indexOf("--sign-in").takeIf { it >= 0 }?.let {
        System.setProperty("start.email", args[it + 1])
        System.setProperty("start.password", args[it + 2])
    }
    System.setProperty("start.again", ("--again" in args).toString())
    val result = JUnitCore().run(ProgramRun::class.java)
    result.failures.forEach { println(it.trace) }
    server.shutdown()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
