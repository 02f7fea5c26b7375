#!/usr/bin/env python3
"""Copies each unpacked library's res/ to OUT/NAME/res in a form that Debian's aapt (v1, API 29 framework)
accepts: <id> items become <item type="id">, <macro>s are inlined where referenced, android: attrs in a
declare-styleable lose their format and duplicates, percent dimens become items, the first @id/ of a layout
becomes @+id/, android:lStar becomes android_lStar (the field name the library reads stays), and folders for
API 31 and later drop out. Prints the library packages that have an R.txt with symbols, colon-separated."""
import os, re, shutil, sys

src, out = sys.argv[1], sys.argv[2]
shutil.rmtree(out, ignore_errors=True)
packages = []

def api_level(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0

for name in sorted(os.listdir(src)):
    lib = os.path.join(src, name)
    manifest = os.path.join(lib, 'AndroidManifest.xml')
    rtxt = os.path.join(lib, 'R.txt')
    if os.path.isfile(manifest) and os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
        packages.append(re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1))
    res = os.path.join(lib, 'res')
    if not os.path.isdir(res):
        continue
    macros = {}
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        if folder.startswith('values') and os.path.isdir(path):
            for f in os.listdir(path):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(path, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(res):
        if api_level(folder) >= 30:
            continue
        dst = os.path.join(out, name, 'res', folder)
        os.makedirs(dst, exist_ok=True)
        for f in os.listdir(os.path.join(res, folder)):
            p = os.path.join(res, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(p, dst)
                continue
            text = open(p, encoding='utf-8').read()
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            if folder.startswith('values'):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">([^<]*)</id>', r'<item type="id" name="\1">\2</item>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                def styleable(m):
                    seen, lines = set(), []
                    for a in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
                        attr = re.search(r'name="([^"]+)"', a.group(0)).group(1)
                        if attr in seen:
                            continue
                        seen.add(attr)
                        lines.append(f'<attr name="{attr}"/>' if attr.startswith('android:') else a.group(0))
                    return m.group(1) + '\n'.join(lines) + '</declare-styleable>'
                text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
            elif folder.startswith('layout'):
                ids = set()
                def first_id(m):
                    if m.group(1) in ids:
                        return m.group(0)
                    ids.add(m.group(1))
                    return '"@+id/' + m.group(1) + '"'
                text = re.sub(r'"@\+?id/([\w.]+)"', first_id, text)
            open(os.path.join(dst, f), 'w', encoding='utf-8').write(text)
print(':'.join(sorted(set(packages))))
