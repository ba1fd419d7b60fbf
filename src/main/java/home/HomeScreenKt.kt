/*
 * Renders a virtual cat's home screen in Compose, with its name, mood text, an animation, three
 * stat bars and four action buttons. HomeScreen measures its space with BoxWithConstraints and
 * hands that scope to a content builder. LargeScreenLayout and WatchFaceLayout take the same cat
 * state and send taps back through onInteraction as a CatActivity. In both, uiState decides
 * whether an activity animation or the mood animation plays. In WatchFaceLayout it also decides
 * whether the buttons accept taps. getStatusColor maps a stat level to one of three palette
 * colors.
 */
package home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.Mood
import state.OptionSelectAction
import state.SelectionActive
import state.SelectionNone
import theme.ButtonColorPalette
import ui.component.CompactCatAnimation
import ui.component.activityAnimationName
import ui.component.catAnimation
import ui.component.circularIconButton
import ui.component.moodAnimationName
import ui.component.statBarWithLabel

/**
 * Fixed colors for the three stats, passed to the stat bars in WatchFaceLayout so each stat keeps
 * one color whatever its level.
 */
val satietyColor = Color(0xFFFFD93D)
val happinessColor = Color(0xFFFF6B9D)
val cleanlinessColor = Color(0xFF4DABF7)

@Composable
fun HomeScreen(
    catName: String,
    satiety: Float,
    happiness: Float,
    cleanliness: Float,
    mood: Mood,
    moodDescription: String,
    uiState: OptionSelectAction,
    onInteraction: (CatActivity) -> Unit,
    modifier: Modifier = Modifier,
    catTypeId: String = "orange_cat"
) {
    // HomeContentLambda is called with the cat state, and the result is then invoked with this
    // BoxWithConstraints scope through (this). That lets the content read maxWidth and maxHeight
    // of the space it was given.
    BoxWithConstraints(modifier = modifier) {
        HomeContentLambda(
            catName = catName,
            satiety = satiety,
            happiness = happiness,
            cleanliness = cleanliness,
            mood = mood,
            moodDescription = moodDescription,
            uiState = uiState,
            onInteraction = onInteraction,
            catTypeId = catTypeId
        )(this)
    }
}

@Composable
fun LargeScreenLayout(
    catName: String,
    satiety: Float,
    happiness: Float,
    cleanliness: Float,
    mood: Mood,
    moodDescription: String,
    uiState: OptionSelectAction,
    onInteraction: (CatActivity) -> Unit,
    catTypeId: String = "orange_cat"
) {
    // Remembered here, outside the Scaffold content, so the scroll position survives recomposition
    // before it is passed down to LargeScreenContent.
    val scrollState = rememberScrollState()

    // An active selection plays the animation of that activity; any other uiState falls back to
    // the animation for the current mood.
    val currentAnimationName = when (uiState) {
        is SelectionActive -> activityAnimationName(uiState.activity)
        else -> moodAnimationName(mood)
    }

    val isActive = uiState is SelectionActive

    // This when has no else branch, so a new CatActivity value needs a status text here before it
    // compiles. The texts read as eating, playing, cleaning and being petted. With no active
    // selection the status is an empty string.
    val activityStatus = when (uiState) {
        is SelectionActive -> when (uiState.activity) {
            CatActivity.FEED -> "正在吃东西..."
            CatActivity.PLAY -> "正在玩耍..."
            CatActivity.CLEAN -> "正在清洁..."
            CatActivity.PET -> "正在被抚摸..."
        }
        else -> ""
    }

    // The Scaffold supplies paddingValues for its top bar, and they are forwarded so the scrolling
    // content starts below the bar.
    Scaffold(
        topBar = { CatDiaryTopBar() }
    ) { paddingValues ->
        LargeScreenContent(
            scrollState = scrollState,
            paddingValues = paddingValues,
            catName = catName,
            mood = mood,
            moodDescription = moodDescription,
            currentAnimationName = currentAnimationName,
            isActive = isActive,
            catTypeId = catTypeId,
            uiState = uiState,
            activityStatus = activityStatus,
            satiety = satiety,
            happiness = happiness,
            cleanliness = cleanliness,
            onInteraction = onInteraction
        )
    }
}

@Composable
fun WatchFaceLayout(
    catName: String,
    satiety: Float,
    happiness: Float,
    cleanliness: Float,
    mood: Mood,
    moodDescription: String,
    uiState: OptionSelectAction,
    onInteraction: (CatActivity) -> Unit,
    maxWidth: Dp,
    maxHeight: Dp,
    catTypeId: String = "orange_cat"
) {
    // A nearly square screen is treated as a round watch face
    val aspectRatio = maxWidth.value / maxHeight.value
    // Only ratios strictly between 0.85 and 1.15 count as round. For example, 454 by 454 dp gives
    // 1.0 and is round, while 320 by 400 dp gives 0.8 and is rectangular. A zero height gives an
    // infinite or NaN ratio, and both comparisons then fail.
    val isRoundScreen = aspectRatio > 0.85f && aspectRatio < 1.15f

    val currentAnimationName = when (uiState) {
        is SelectionActive -> activityAnimationName(uiState.activity)
        else -> moodAnimationName(mood)
    }

    val shape = if (isRoundScreen) CircleShape else RoundedCornerShape(24.dp)
    val minDimension = if (maxWidth < maxHeight) maxWidth else maxHeight
    // Faces whose shorter side is under 220 dp use the compact sizes below, and this check takes
    // precedence over the round check in every spacing choice.
    val isSmallScreen = minDimension < 220.dp
    // The cat is capped by both the shorter side and the height. On a 200 by 200 dp face it is
    // min(90, 76), which is 76 dp.
    val catSize = minOf(minDimension * 0.45f, maxHeight * 0.38f)

    // The spacing values come in three tiers (small, then round, then rectangular), and a small
    // round face gets the small values.
    val topSpacing = if (isSmallScreen) 4.dp else if (isRoundScreen) 20.dp else 14.dp
    val bottomSpacing = if (isSmallScreen) 4.dp else if (isRoundScreen) 12.dp else 0.dp
    val descriptionSpacing = if (isSmallScreen) 2.dp else 8.dp
    val statsSpacing = if (isSmallScreen) 4.dp else 12.dp
    val buttonSize = if (isSmallScreen) 28.dp else 40.dp
    val horizontalPadding = if (isSmallScreen) 10.dp else if (isRoundScreen) 24.dp else 16.dp
    val verticalPadding = if (isSmallScreen) 6.dp else if (isRoundScreen) 16.dp else 8.dp

    // Clipping before the background cuts both the fill and all children to the circle on round
    // faces, so corners stay empty.
    Box(
        modifier = Modifier.fillMaxSize().clip(shape)
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center
    ) {
        // The padding is larger on round faces to keep text and buttons inside the circle's curve.
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = horizontalPadding, vertical = verticalPadding),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(topSpacing))
            // On round faces the name is centered across the full width. On other faces it is
            // placed at the start with a 4 dp inset.
            Text(
                text = catName,
                modifier = Modifier.then(
                    if (isRoundScreen) Modifier.fillMaxWidth()
                    else Modifier.align(Alignment.Start).padding(start = 4.dp)
                ),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                textAlign = if (isRoundScreen) TextAlign.Center else TextAlign.Start,
                style = if (isSmallScreen) MaterialTheme.typography.labelMedium
                else MaterialTheme.typography.titleMedium
            )
            // weight(1f) gives this box the height the fixed-size rows leave over, so the
            // animation area shrinks first on short screens.
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The smallest faces get the drawn cat; the others the skin's animation.
                if (isSmallScreen) CompactCatAnimation(mood, Modifier.size(catSize), currentAnimationName)
                else catAnimation(currentAnimationName, Modifier.size(catSize), true, catTypeId, mood)
            }
            Text(
                text = moodDescription,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = if (isSmallScreen) MaterialTheme.typography.labelSmall
                else MaterialTheme.typography.bodySmall
            )
            Spacer(Modifier.height(descriptionSpacing))
            // Each bar gets weight(1f), so the three bars split the row width equally after the 6
            // dp gaps.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The labels read as satiety, happiness and cleanliness.
                statBarWithLabel("饱食度", satiety, satietyColor, Modifier.weight(1f))
                statBarWithLabel("快乐值", happiness, happinessColor, Modifier.weight(1f))
                statBarWithLabel("清洁度", cleanliness, cleanlinessColor, Modifier.weight(1f))
            }
            Spacer(Modifier.height(statsSpacing))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Every button is enabled only while uiState equals SelectionNone, so no second
                // activity can be started while one is showing. The four buttons send FEED, PLAY,
                // CLEAN and PET, and their descriptions read as feed, play, clean and pet.
                circularIconButton(
                    Icons.Filled.Restaurant,
                    { onInteraction(CatActivity.FEED) },
                    enabled = uiState == SelectionNone,
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    contentColor = MaterialTheme.colorScheme.primary,
                    contentDescription = "喂食",
                    size = buttonSize
                )
                circularIconButton(
                    Icons.Filled.SportsEsports,
                    { onInteraction(CatActivity.PLAY) },
                    enabled = uiState == SelectionNone,
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    contentColor = MaterialTheme.colorScheme.primary,
                    contentDescription = "玩耍",
                    size = buttonSize
                )
                circularIconButton(
                    Icons.Filled.CleaningServices,
                    { onInteraction(CatActivity.CLEAN) },
                    enabled = uiState == SelectionNone,
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    contentColor = MaterialTheme.colorScheme.primary,
                    contentDescription = "清洁",
                    size = buttonSize
                )
                circularIconButton(
                    Icons.Filled.Favorite,
                    { onInteraction(CatActivity.PET) },
                    enabled = uiState == SelectionNone,
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    contentColor = MaterialTheme.colorScheme.primary,
                    contentDescription = "抚摸",
                    size = buttonSize
                )
            }
            // The bottom gap is 0 dp on larger rectangular faces and 12 dp on round ones, where
            // the lower edge curves in.
            Spacer(Modifier.height(bottomSpacing))
        }
    }
}

/**
 * Levels of 70 or more map to high and levels from 30 up to below 70 map to medium. Anything lower
 * maps to low, and so does NaN because both comparisons fail. For example, 45 gives medium and
 * 29.9 gives low.
 */
@Composable
fun getStatusColor(level: Float): Color = when {
    level >= 70f -> ButtonColorPalette.high
    level >= 30f -> ButtonColorPalette.medium
    else -> ButtonColorPalette.low
}
