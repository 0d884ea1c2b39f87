/*
 * Composable that hands modifier, a computed size and color, through helper modifiers, to a Box.
 * It follows the restart/skip protocol: change bits for each parameter are packed into dirty, and
 * the body is skipped when nothing changed. Parameters flagged in defaults are then filled in. A
 * BackgroundUpdate is stored so that the runtime can re-run the call with the same arguments.
 */
package unnamed;

public abstract class BackgroundKt {
   public static final void Background(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
      ChildNodeOwner composerImpl = (ChildNodeOwner) composer;
      composerImpl.startRestartGroup(1562471785);
      // Bits 1, 2 and 4 of defaults mark modifier, thickness and color as not supplied.
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         // Each parameter owns two bits of dirty: the lower value means unchanged, the higher
         // means changed, and both bits set means the caller fixed it.
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int thicknessDefault = defaults & 2;
      if (thicknessDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= composerImpl.changed(thickness) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= (defaults & 4) == 0 && composerImpl.changed(color) ? 256 : 128;
      }

      // Skipping needs bits 2, 16 and 128 and not bit 1; for example, with changed 0, defaults 0
      // and no parameter changed, dirty is 146, so the body is skipped while the composer is
      // skipping.
      if ((dirty & 147) == 146 && composerImpl.skipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         composerImpl.startDefaults();
         if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         } else {
            if (modifierDefault != 0) {
               modifier = NoOpModifier.INSTANCE;
            }
            if (thicknessDefault != 0) {
               thickness = 1.0F;
            }
            if ((defaults & 4) != 0) {
               // The default color is built by withAlpha from the LocalAlpha value with 25.
               color = ColorKt.withAlpha((ColorHolder) composerImpl.consume(ColorKt.LocalAlpha), 25);
            }
         }

         composerImpl.endDefaults();
         composerImpl.startGroup(-433645095);
         // A thickness of zero is drawn as one pixel.
         float size = DpUtils.isEqual(thickness, 0.0F)
                 ? 1.0F / ((Density) composerImpl.consume(StateKeys.LocalDensity)).scaleFactor()
                 : thickness;
         composerImpl.endGroup(false);
         BoxKt.Box(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.a.b(modifier.then(androidx.compose.foundation.layout.a.a),
                 size), color, BackgroundShapes.DEFAULT), composerImpl, 0);
      }

      Modifier finalModifier = modifier;
      RestartScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The lambda captures the already-defaulted modifier and thickness, but keeps the
         // original defaults bits, so a re-run fills the defaults again.
         scope.updateBlock = new BackgroundUpdate(finalModifier, thickness, color, changed, defaults);
      }
   }
}
