/*
 * Runs as a picocli command that looks up one media filename on OMDb and prints a single formatted
 * result. run builds an OkHttp client with 30-second connect and read timeouts and a Retrofit
 * client using Jackson. It then chains OmdbApi into OmdbDao into MediaFinder. The found text is
 * printed; when no candidate matches, the process exits with status 1 before printing.
 */
package org.alriren.noimdb

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import okhttp3.OkHttpClient
import org.alriren.noimdb.omdb.OmdbApi
import org.alriren.noimdb.omdb.OmdbDao
import picocli.CommandLine.Command
import picocli.CommandLine.Option
import picocli.CommandLine.Parameters
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Command(
  name = "noimdb",
  description = ["Finds metadata about media."],
  mixinStandardHelpOptions = true,
  version = ["noimdb 1.3"]
)
class Application : Runnable {

  /**
   * Exactly one positional argument is required, and it is passed to MediaFinder as the title to
   * search.
   */
  @Parameters(arity = "1", paramLabel = "FILENAME", description = ["Filename to process."])
  private var filename: String = ""

  @Option(
    names = ["-t", "--type"],
    paramLabel = "TYPE",
    description = ["Type of the media: \${COMPLETION-CANDIDATES}."]
  )
  private var type: Type = Type.movie

  @Option(
    names = ["-o", "--output"],
    paramLabel = "OUTPUT",
    description = ["Output data: \${COMPLETION-CANDIDATES}."]
  )
  private var output: Output = Output.title

  override fun run() {

    val okHttpClient = OkHttpClient.Builder()
      .connectTimeout(30, TimeUnit.SECONDS)
      .readTimeout(30, TimeUnit.SECONDS)
      .build()

    // The omdb.url system property can replace the default base URL, and unknown JSON fields are
    // skipped so extra OMDb fields don't fail parsing.
    val retrofit = Retrofit.Builder()
      .baseUrl(System.getProperty("omdb.url", "http://www.omdbapi.com/"))
      .addConverterFactory(
        JacksonConverterFactory.create(
          ObjectMapper()
            .registerModule(KotlinModule())
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        )
      )
      .client(okHttpClient)
      .build()

    val omdbApi = retrofit.create(OmdbApi::class.java)
    val omdbDao = OmdbDao(apiKey = "YOUR_OMDB_API_KEY", omdbApi = omdbApi)
    val mediaFinder = MediaFinder(omdbDao = omdbDao)

    val title = mediaFinder.find(
      title = filename,
      type = type,
      option = output
    ) ?: exitProcess(1)

    println(title)
  }
}
