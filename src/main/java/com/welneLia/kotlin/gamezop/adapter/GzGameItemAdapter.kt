/*
 * Shows game tiles in a RecyclerView: each tile has a two-line title and a square image loaded
 * with Glide, and a tap passes the tile's Game to a GameItemClick listener. setData swaps the
 * backing list and redraws all rows. While the list is empty the adapter reports three rows that
 * bind nothing, so three empty tiles show. Each view holder sizes its tile once, when it is built,
 * from the display width so that three tiles fit in a row. Clicks do nothing until setListener has
 * supplied a callback.
 */
package com.welneLia.kotlin.gamezop.adapter

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.welneLia.R
import com.welneLia.kotlin.gamezop.entity.Game
import com.welneLia.kotlin.gamezop.interfaces.GameItemClick
import com.welneLia.kotlin.lending.extensions.dpToPx
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show
import kotlin.math.roundToInt

class GzGameItemAdapter(var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter owns this list; setData copies entries into it, so later changes to the caller's
     * list do not show here until setData is called again.
     */
    private var gameData = ArrayList<Game>()
    /**
     * Null until setListener runs; the click handler uses a safe call, so taps before then are
     * ignored.
     */
    private var callback: GameItemClick? = null

    /**
     * Passing an empty list is allowed and makes getItemCount fall back to three empty tiles.
     */
    fun setData(list: ArrayList<Game>) {
        gameData.clear()
        gameData.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.gz_game_tournament_gameitem, parent, false)
        return GameItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // placeholder rows shown while the list is empty have no game to bind
        val game: Game = gameData.getOrNull(position) ?: return
       // onCreateViewHolder only ever makes GameItemViewHolder, so this branch is the one that
       // runs.
       when(holder){
           is GameItemViewHolder->{
               // The title comes from the English name; if the name object is missing, the title
               // view is removed instead, and the else branch keeps a recycled row from showing an
               // old title.
               game.name?.let {
                   holder.tvTournamentGameTitle.text=setGameNameTournament(it.en)
                   holder.tvTournamentGameTitle.show()
               }?:run {
                   holder.tvTournamentGameTitle.remove()
               }
               // The description view is never filled by this adapter.
               holder.tvTournamentGameDesc.remove()

               // A non-empty square URL is loaded through Glide, an empty one shows the
               // placeholder directly, and a missing assets object or a null square URL falls
               // through to the run block.
               game.assets?.takeIf { it.square != null }?.let {
                   if (it.square != null) {
                       if (it.square!!.isNotEmpty()){
                           // The image is requested at 100dp by 100dp and center-cropped, keeps
                           // its source data in Glide's disk cache, and shows the placeholder
                           // until it arrives.
                           Glide.with(context).load(it.square!!).centerCrop().apply(
                               RequestOptions().override(
                                   context.dpToPx(100),
                                   context.dpToPx(100)
                               )
                           ).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.square_place_holder)
                               .into(holder.tournamentImgGame)
                       }
                       else {
                           holder.tournamentImgGame.setImageResource(R.drawable.square_place_holder)
                       }
                   } else {
                       holder. tournamentImgGame.setImageResource(R.drawable.square_place_holder)
                   }
               }?:run {
                   // The holder may be recycled, so any load still pending for an earlier game is
                   // cleared first; otherwise it could finish later and overwrite the placeholder.
                   Glide.with(context).clear(holder.tournamentImgGame)
                   holder.tournamentImgGame.setImageResource(R.drawable.square_place_holder)
               }

               // The listener is set on each bind so that a tap sends the game currently bound to
               // this row.
               holder.gameItem.setOnClickListener{callback?.openGame(game)}

            }
        }

    }

    /**
     * An empty list reports three rows; onBindViewHolder's getOrNull returns early for them.
     */
    override fun getItemCount(): Int {
       return if(gameData.size==0)
            return 3
        else
           return gameData.size
    }

   class GameItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
       val tournamentImgGame: ShapeableImageView = itemView.findViewById(R.id.tournament_img_game)
       val tvTournamentGameTitle: TextView = itemView.findViewById(R.id.tv_tournament_game_title)
       val tvTournamentGameDesc: TextView = itemView.findViewById(R.id.tv_tournament_game_desc)
       val gameItem: RelativeLayout = itemView.findViewById(R.id.gz_rv_gameitem)
       val gzRelativeLayout: RelativeLayout = itemView.findViewById(R.id.gz_rv)
       val context: Context = itemView.context
       val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
       init {
           set3iteminrowinrecyclerview()
       }

       /**
        * Tile width is (display width - dpToPx(10) - dpToPx(30)) / 3 and height is 1.3 times that,
        * rounded. For example, with a width of 1080 px, where dpToPx(10) is 30 and dpToPx(30) is
        * 90, this gives (1080 - 120) / 3 = 320 wide and 416 tall.
        */
       private fun set3iteminrowinrecyclerview() {
           wm?.let {
               val display = wm!!.defaultDisplay
               val size = Point()
               display.getSize(size)
               val width = size.x
               val itemWidthHeight: Int = (width- context.dpToPx(10) - context.dpToPx(30))/3
               val itemHeight = (itemWidthHeight * 1.3).roundToInt()


               val relativeLayoutParams = RelativeLayout.LayoutParams(itemWidthHeight,itemHeight)
               // The left margin goes through dpToPx, but the top margin of 5 is raw pixels.
               relativeLayoutParams.setMargins(context.dpToPx(10),5,0,0)
               gzRelativeLayout.layoutParams=relativeLayoutParams

               }
       }
    }


    // Puts the first word of the name on its own line.
    private fun setGameNameTournament(gName:String?):String?{
        // Starts as the input, so a null name or a name without a space comes back unchanged.
        var modified=gName
        gName?.let {
            for(i in 0 until it.length)
            {
                // Only the first space is replaced by a line break, so "Space Rocket Run" becomes
                // "Space\nRocket Run"; a leading space gives a name that starts with a line break.
                if(it[i] == ' ')
                {
                    modified=it.substring(0,i)+"\n"+it.substring(i+1)
                    break
                }
            }
        }
        return modified

    }
    /**
     * Replaces any earlier listener; click handlers read callback when tapped, so rows that are
     * already bound use the new listener too.
     */
    fun setListener(listener: GameItemClick){
        this.callback=listener
    }
}
