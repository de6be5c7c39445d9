/*
 * Hosts a contest home fragment for one user. It reads colors, user id and user from the intent
 * extras and packs them into the fragment's arguments. It then places the fragment in the
 * contest_user_frag container after clearing the back stack.
 */
package com.welneLia.kotlin.contest.activity

import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ContestUserMainBinding
import com.welneLia.kotlin.contest.entity.ContestColors
import com.welneLia.kotlin.contest.entity.UserList
import com.welneLia.kotlin.contest.fragments.ContestHomeFragment
import com.welneLia.kotlin.utility.extensions.setToolbar

class ContestUserActivity : AppBaseActivity() {

  private lateinit var binding: ContestUserMainBinding

  private var ft: FragmentTransaction? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ContestUserMainBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setToolbar(this, binding.toolbar.toolbar, "Leaderboard")
    setToolbar(this, binding.toolbar.toolbar, "")

    val bundle = intent.extras

    // Without extras, nothing is placed in the container.
    bundle?.let {
      // The "colors" extra is required, and a missing value makes !! throw.
      val colors: ContestColors = it.getParcelable("colors")!!
      val userId = it.getInt("user_id")
      val user: UserList? = it.getParcelable("user")


      val homeArgs = Bundle()
      homeArgs.putString("obj1", "")
      homeArgs.putBoolean("obj3", true)
      homeArgs.putParcelable("obj2", colors)
      homeArgs.putInt("obj4", userId)
      homeArgs.putParcelable("obj5", user)

      val fm: FragmentManager = supportFragmentManager
      // Pops every back stack entry so only the new home fragment remains.
      fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

      ft = fm.beginTransaction()
      ft!!.replace(
        R.id.contest_user_frag,
        ContestHomeFragment.getInstance(homeArgs),
        "ContestFragment"
      )
      // Runs the replacement immediately and permits it even after the activity state has been
      // saved.
      ft!!.commitNowAllowingStateLoss()


    }

  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    onBackPressed()
    return true
  }

}
